package com.yl.frame.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One entry of the target list: its full title and its id.
 */
public class Title2Bean implements MultiItemEntity {

    public static final int ITEM_TYPE = 1;

    public int id;
    public String title;

    public Title2Bean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }
}
