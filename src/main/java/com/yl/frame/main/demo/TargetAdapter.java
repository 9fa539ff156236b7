package com.yl.frame.main.demo;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yl.frame.R;
import com.yl.frame.bean.Title2Bean;
import com.yl.frame.bean.TitleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each group of the target list as its header row followed by a row for each of its entries.
 */
public class TargetAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public TargetAdapter(List<MultiItemEntity> groups) {
        super(rows(groups));
        addItemType(TitleBean.ITEM_TYPE, R.layout.item_target_title);
        addItemType(Title2Bean.ITEM_TYPE, R.layout.item_target_entry);
    }

    // Every group's header, then all of its entries, in the order of the groups and of addSubItem
    private static List<MultiItemEntity> rows(List<MultiItemEntity> groups) {
        List<MultiItemEntity> rows = new ArrayList<>();
        for (MultiItemEntity entity : groups) {
            rows.add(entity);
            rows.addAll(((TitleBean) entity).subItems);
        }
        return rows;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item instanceof TitleBean) {
            helper.setText(R.id.tv_title, ((TitleBean) item).title);
        } else {
            Title2Bean bean = (Title2Bean) item;
            helper.setText(R.id.tv_title, bean.title).setText(R.id.tv_id, String.valueOf(bean.id));
        }
    }
}
