/*
 * A Serializable category mapped from four type_* keys. It shares its keys with HotSortDataBean,
 * but here type_image lands in typeImage rather than typeIcon.
 */
package com.normerex.demo.library.bean.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A category of the category page; typeId is what the book lists are asked for.
 */
public class BookSortItemDataBean implements Serializable {

    /**
     * An int, unlike the String book ids; a missing key leaves 0.
     */
    @SerializedName("type_id")
    private int typeId;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("type_image")
    private String typeImage;
    /**
     * An int; a missing key leaves 0.
     */
    @SerializedName("type_num")
    private int typeNum;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeImage() {
        return typeImage;
    }

    public void setTypeImage(String typeImage) {
        this.typeImage = typeImage;
    }

    public int getTypeNum() {
        return typeNum;
    }

    public void setTypeNum(int typeNum) {
        this.typeNum = typeNum;
    }
}
