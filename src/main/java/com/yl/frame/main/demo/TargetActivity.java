/*
 * Turns a tab-separated text block kept in the activity into a two-level list of groups and
 * entries shown in a RecyclerView. initData finds the view and gives it a vertical linear layout.
 * It then runs createData to fill courseList and only afterwards wraps that list in a
 * TargetAdapter, so the adapter gets every group at once. createData reads each line's title and
 * numeric id, takes the group name from the parentheses in the title, and attaches the entry to
 * the group that getParentBean finds or creates. Groups keep the order in which their names first
 * appear in the text.
 */
package com.yl.frame.main.demo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yl.frame.R;
import com.yl.frame.app.BaseActivity;
import com.yl.frame.bean.Title2Bean;
import com.yl.frame.bean.TitleBean;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class TargetActivity extends BaseActivity {

    RecyclerView recyData;
    /**
     * Holds only top-level groups; each entry is attached as a sub-item of its group instead of
     * being added here directly, which is why the cast in getParentBean holds.
     */
    List<MultiItemEntity> courseList = new ArrayList<>();

    // One entry per line: "title(group)\tid"; entries without a group fall under a common group
    String dataText = "外部链接\t1\n"
            + "内部h5\t8\n"
            + "查看视频库(视频B001)\t11\n"
            + "音乐库(视频B001)\t12\n"
            + "链接播放(视频B001)\t13\n"
            + "导入视频页面(视频B001)\t14\n"
            + "我的收藏(视频B001)\t15\n"
            + "观看历史(视频B001)\t16\n"
            + "本地视频(视频A001)\t1000\n"
            + "音乐播放(视频A001)\t1001\n"
            + "图片编辑(视频A001)\t1002\n"
            + "链接播放(视频A001)\t1004\n"
            + "文件加密(视频A001)\t1005\n"
            + "我的收藏(视频A001)\t1008\n"
            + "密码修改(视频A001)\t1012\n"
            + "视频拼接(剪辑A001)\t2001\n"
            + "尺寸裁剪(剪辑A001)\t2002\n"
            + "时长裁剪(剪辑A001)\t2003\n"
            + "音频提取(剪辑A001)\t2004\n"
            + "视频变速(剪辑A001)\t2005\n"
            + "视频压缩(剪辑A001)\t2006\n"
            + "图转视频(剪辑A001)\t2007\n"
            + "音频拼接(剪辑A001)\t2008\n"
            + "视频旋转(剪辑A001)\t2009\n"
            + "背景音频(剪辑A001)\t2010\n"
            + "视频倒放(剪辑A001)\t2011\n"
            + "视频镜像(剪辑A001)\t2012\n"
            + "视频水印(剪辑A001)\t2013\n"
            + "提取视频(剪辑A001)\t2014\n"
            + "视频转GIF(剪辑A001)\t2015\n"
            + "视频作品(剪辑A001)\t2016\n"
            + "音频作品(剪辑A001)\t2017\n"
            + "图片作品(剪辑A001)\t2018\n"
            + "打开相机(相机A001)\t3001\n"
            + "图片美化(相机A001)\t3002\n"
            + "拼图(相机A001)\t3003\n"
            + "相框(相机A001)\t3004\n"
            + "空调遥控器(遥控器A001)\t5001\n"
            + "电视遥控器(遥控器A001)\t5002\n"
            + "风扇遥控器(遥控器A001)\t5003\n"
            + "电灯(遥控器A001)\t5004\n"
            + "盒子(遥控器A001)\t5005\n"
            + "投影仪(遥控器A001)\t5006\n"
            + "dvd(遥控器A001)\t5007\n"
            + "空气净化器(遥控器A001)\t5008\n"
            + "扫地机器人(遥控器A001)\t5009\n"
            + "功放(遥控器A001)\t5010\n"
            + "我的设备(遥控器A001)\t5011\n"
            + "书架(小说B001)\t6001\n"
            + "导入书籍(小说B001)\t6002\n"
            + "解压工具(小说B001)\t6003\n"
            + "解压文件选择(小说B001)\t6004\n"
            + "标准计算器(计算器A001)\t7001\n"
            + "科学计算器(计算器A001)\t7002\n"
            + "工资计算-月度(计算器A001)\t7003\n"
            + "工资计算-年度(计算器A001)\t7004\n"
            + "房贷计算-商贷(计算器A001)\t7005\n"
            + "房贷计算-公积金贷款(计算器A001)\t7006\n"
            + "房贷计算-组合贷(计算器A001)\t7007\n"
            + "汇率转换(计算器A001)\t7010\n"
            + "长度转换(计算器A001)\t7011\n"
            + "面积转换(计算器A001)\t7012\n"
            + "时间转换(计算器A001)\t7013\n"
            + "BMI(计算器A001)\t7014\n"
            + "温度转换(计算器A001)\t7015\n"
            + "生命时长(计算器A001)\t7016\n"
            + "日期计算(计算器A001)\t7017\n"
            + "亲戚称呼(计算器A001)\t7018\n"
            + "大写数字(计算器A001)\t7019\n"
            + "重量转换(计算器A001)\t7020\n"
            + "进制转换(计算器A001)\t7021\n"
            + "倒数日(日历B001)\t8001\n"
            + "日历(日历B001)\t8002\n"
            + "间隔日计算(日历B001)\t8003\n"
            + "运势(日历B001)\t8004\n"
            + "添加倒数日(日历B001)\t8005\n"
            + "提醒页面(日历B001)\t8006\n"
            + "添加提醒(日历B001)\t8007\n"
            + "问题反馈\t20\n"
            + "授权管理\t21\n"
            + "用户协议\t22\n"
            + "隐私政策\t23\n"
            + "撤回隐私政策授权\t24\n"
            + "第三方共享数据清单\t25\n"
            + "已授权的权限管理\t26\n"
            + "首页(变声器B001)\t10001\n"
            + "语音变声(变声器B001)\t10002\n"
            + "文字转语音(变声器B001)\t10003\n"
            + "我的收藏(变声器B001)\t10004\n"
            + "我的语音(变声器B001)\t10005\n"
            + "屏幕录制(变声器B001)\t10006\n"
            + "我的录屏(变声器B001)\t10007\n"
            + "投屏页(投屏A001)\t4001\n"
            + "文稿边缘裁剪(扫描A001)\t9001\n"
            + "文件识别(扫描A001)\t9002\n"
            + "拼图(扫描A001)\t9003\n"
            + "长途拼接(扫描A001)\t9004\n"
            + "添加水印(扫描A001)\t9005\n"
            + "证件照(扫描A001)\t9006\n"
            + "添加文字(扫描A001)\t9007\n"
            + "图片转文字(扫描A001)\t9008\n"
            + "图片转PDF(扫描A001)\t9009\n"
            + "图片转Word(扫描A001)\t9010\n"
            + "PDF转图片(扫描A001)\t9011\n"
            + "PDF转文字(扫描A001)\t9012\n"
            + "PDF转word(扫描A001)\t9013\n"
            + "word转PDF(扫描A001)\t9014\n"
            + "本地视频沉浸式播放(视频A001)\t1022\n"
            + "本地视频双列展示(视频A001)\t1023\n"
            + "版本信息\t27\n"
            + "分类管理(文件管理A001)\t11001\n"
            + "SD卡管理(文件管理A001)\t11002\n"
            + "钢琴(乐器A001)\t12001\n"
            + "吉他(乐器A001)\t12002\n"
            + "我的作品(乐器A001)\t12003\n"
            + "设备列表(投屏A002)\t4021\n"
            + "视频列表(投屏A002)\t4022\n"
            + "链接投屏(投屏A002)\t4023\n"
            + "音乐播放2(视频A001)\t1031\n"
            + "音乐播放3(视频A001)\t1032\n"
            + "打开相机2(相机A001)\t3006\n"
            + "图片美化2(相机A001)\t3007\n"
            + "图片美化3(相机A001)\t3008\n"
            + "图片编辑2(视频A001)\t1042\n"
            + "本地视频2(视频A001)\t1043\n"
            + "本地视频3(视频A001)\t1044\n"
            + "本地视频4(视频A001)\t1045\n"
            + "图片编辑3(视频A001)\t1046\n"
            + "视频拼接2(剪辑A001)\t2031\n"
            + "尺寸裁剪2(剪辑A001)\t2032\n"
            + "时长裁剪2(剪辑A001)\t2033\n"
            + "音频提取2(剪辑A001)\t2034\n"
            + "视频变速2(剪辑A001)\t2035\n"
            + "视频压缩2(剪辑A001)\t2036\n"
            + "图转视频2(剪辑A001)\t2037\n"
            + "音频拼接2(剪辑A001)\t2038\n"
            + "视频旋转2(剪辑A001)\t2039\n"
            + "背景音频2(剪辑A001)\t2040\n"
            + "视频倒放2(剪辑A001)\t2041\n"
            + "视频镜像2(剪辑A001)\t2042\n"
            + "视频水印2(剪辑A001)\t2043\n"
            + "视频提取2(剪辑A001)\t2044\n"
            + "视频转GIF2(剪辑A001)\t2045\n"
            + "视频作品库2(剪辑A001)\t2046\n"
            + "文件共享(wifi)\t13001\n"
            + "投诉举报\t29\n"
            + "首页(益智B001)\t14001\n"
            + "猜字谜(益智B001)\t14002\n"
            + "猜成语(益智B001)\t14003\n"
            + "猜谚语(益智B001)\t14004\n"
            + "看图猜成语(益智B001)\t14005\n"
            + "诗词飞花令(益智B001)\t14006\n"
            + "图片投屏(投屏A002)\t4024\n"
            + "音频投屏(投屏A002)\t4025\n"
            + "文档列表(文件管理A001)\t11003\n"
            + "视频列表(文件管理A001)\t11004\n"
            + "音频列表(文件管理A001)\t11005\n"
            + "图片列表(文件管理A001)\t11006\n"
            + "安装包列表(文件管理A001)\t11007\n"
            + "压缩包列表(文件管理A001)\t11008\n"
            + "使用说明(投屏A002)\t4026\n"
            + "导入书籍2(小说B001)\t6005\n"
            + "解压文件选择2(小说B001)\t6006\n"
            + "导入书籍3(小说B001)\t6007\n"
            + "解压文件选择3(小说B001)\t6008\n"
            + "影视列表\t28\n"
            + "小说列表\t30";

    /**
     * Supplies the layout that initData searches for the RecyclerView with id recy_data; that view
     * must exist in this layout or setLayoutManager fails on null.
     */
    @Override
    protected int intiLayout() {
        return R.layout.activity_target;
    }

    /**
     * Kept as a field so the adapter outlives initData, which is the method that creates it.
     */
    TargetAdapter adapter;

    @Override
    protected void initData() {
        recyData = findViewById(R.id.recy_data);
        recyData.setLayoutManager(new LinearLayoutManager(this));
        // Only UnsupportedEncodingException is caught here. If it were thrown, the stack trace is
        // printed and the adapter is still built with whatever groups were added before the
        // failure.
        try {
            createData();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        adapter = new TargetAdapter(courseList);
        recyData.setAdapter(adapter);
    }

    private void createData() throws UnsupportedEncodingException {
        // Lines are split on the newline only. The last entry has no trailing newline, so no empty
        // final line reaches the loop.
        String[] lines = dataText.split("\n");
        for (int i = 0; i < lines.length; i++) {
            // Every line needs a tab followed by a whole number. Without a tab, fields[1] throws
            // ArrayIndexOutOfBoundsException, and a non-numeric id makes parseInt throw
            // NumberFormatException. Neither is caught in initData.
            String[] fields = lines[i].split("\t");
            String title = fields[0];
            String target = "通用";
            // The group is the text between the first "(" and the first ")". For example,
            // "BMI(计算器A001)\t7014" gives the group 计算器A001 and the id 7014, while "问题反馈\t20" has
            // no "(" and keeps the default group. A title with "(" but no ")" makes indexOf return
            // -1, and substring then throws StringIndexOutOfBoundsException.
            if (title.contains("(")) {
                target = title.substring(title.indexOf("(") + 1, title.indexOf(")"));
            }
            // The child keeps the full title, group suffix included, so entries with the same base
            // name in different groups stay distinct. An example is 拼图, which appears with id 3003
            // in one group and 9003 in another. No check is made for repeated ids or titles, so a
            // repeated line adds a second child.
            getParentBean(target).addSubItem(new Title2Bean(Integer.parseInt(fields[1]), fields[0]));
        }
    }

    // Returns the group with the given title, creating and adding it if it doesn't exist yet
    private TitleBean getParentBean(String title) {
        // Linear search through the groups on every line. The match is an exact, case-sensitive
        // equals on the group title, so a group name that differs by a single character starts a
        // new group.
        for (MultiItemEntity entity : courseList) {
            // The cast holds because getParentBean is the only code that adds to courseList,
            // and it only adds TitleBean.
            TitleBean bean = (TitleBean) entity;
            if (bean.title.equals(title)) {
                return bean;
            }
        }
        // New groups are appended at the end, so display order follows first appearance. The
        // default group comes first because the very first line has no parentheses. Later
        // ungrouped lines such as "版本信息\t27" are added to that same existing group and do not
        // start a new one.
        TitleBean bean = new TitleBean(title);
        courseList.add(bean);
        return bean;
    }
}
