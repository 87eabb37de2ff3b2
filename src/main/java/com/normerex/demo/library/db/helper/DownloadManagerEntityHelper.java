/*
 * Static pass-throughs to the download manager entity DAO. save uses insert-or-replace on the
 * primary key, getAllData loads every row, and getDataById loads one row by download id, returning
 * null when absent.
 */
package com.normerex.demo.library.db.helper;

import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.DownloadManagerEntity;

import java.util.List;

public class DownloadManagerEntityHelper {

    public static Long save(DownloadManagerEntity data){
        // Returns the row id that greenDAO reports for the written row.
        return GreenDBManager.getInstance().getDaoSession().getDownloadManagerEntityDao().insertOrReplace(data);
    }

    public static List<DownloadManagerEntity> getAllData(){
        return GreenDBManager.getInstance().getDaoSession().getDownloadManagerEntityDao().loadAll();
    }

    public static DownloadManagerEntity getDataById(String downloadId){
        return GreenDBManager.getInstance().getDaoSession().getDownloadManagerEntityDao().load(downloadId);
    }
}
