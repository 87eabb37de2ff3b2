/*
 * Lets a String-to-String map cross an Android Parcel. writeToParcel writes the entry count, then
 * each key followed by its value. CREATOR's createFromParcel calls the Parcel constructor, which
 * reads them back in exactly that order.
 */
package com.normerex.demo.library.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class ParcelableMap implements Parcelable {
    /**
     * This starts as an empty HashMap, so a default-constructed instance returns a usable map from
     * getParaMap.
     */
    private Map<String, String> paraMap = new HashMap<>();

    public ParcelableMap(){
    }

    protected ParcelableMap(Parcel in) {
        int size = in.readInt();
        // The stored count is used both as the loop bound and as the map's initial capacity.
        paraMap = new HashMap<>(size);
        for(int i = 0; i < size; i ++){
            String key = in.readString();
            String value = in.readString();
            paraMap.put(key, value);
        }
    }

    public Map<String, String> getParaMap(){
        return paraMap;
    }

    /**
     * 设置Map
     * @param map
     */
    public void setParaMap(Map<String ,String> map){
        // The caller's map object itself is kept, so later changes the caller makes to it show up
        // here and in the next writeToParcel.
        paraMap = map;
    }

    public static final Creator<ParcelableMap> CREATOR = new Creator<ParcelableMap>() {
        @Override
        public ParcelableMap createFromParcel(Parcel in) {
            return new ParcelableMap(in);
        }

        @Override
        public ParcelableMap[] newArray(int size) {
            return new ParcelableMap[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(paraMap.size());
        for(Map.Entry<String, String> entry : paraMap.entrySet()){
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }
}
