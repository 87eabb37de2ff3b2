/*
 * A Serializable category with the same four type_* keys as BookSortItemDataBean, except that
 * type_image lands in typeIcon; typeId and typeNum are ints and the other two are Strings.
 */
package com.normerex.demo.library.bean.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A top category of the book mall.
 */
public class HotSortDataBean implements Serializable {

    /**
     * An int, unlike the String book ids; a missing key leaves 0.
     */
    @SerializedName("type_id")
    private int typeId;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("type_image")
    private String typeIcon;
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

    public String getTypeIcon() {
        return typeIcon;
    }

    public void setTypeIcon(String typeIcon) {
        this.typeIcon = typeIcon;
    }

    public int getTypeNum() {
        return typeNum;
    }

    public void setTypeNum(int typeNum) {
        this.typeNum = typeNum;
    }
}
