package com.yl.frame.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A group header of the target list, holding the group's entries in the order they are added.
 */
public class TitleBean implements MultiItemEntity {

    public static final int ITEM_TYPE = 0;

    public String title;
    public final List<Title2Bean> subItems = new ArrayList<>();

    public TitleBean(String title) {
        this.title = title;
    }

    public void addSubItem(Title2Bean subItem) {
        subItems.add(subItem);
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }
}
