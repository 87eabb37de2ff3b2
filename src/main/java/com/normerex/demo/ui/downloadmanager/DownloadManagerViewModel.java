/*
 * Drives the offline books screen. initialize sets the title and a white top background, reads the
 * stored download entries into mainItems, wraps them in a DownloadTaskAdapter and places that
 * adapter on the model. A tap on a row opens the novel, listen or cartoon detail screen for that
 * entry's book. notifyData only redraws the rows and does not reload entries from storage.
 */
package com.normerex.demo.ui.downloadmanager;

import androidx.core.content.ContextCompat;

import com.normerex.demo.R;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.db.entity.DownloadManagerEntity;
import com.normerex.demo.library.db.helper.DownloadManagerEntityHelper;
import com.normerex.demo.library.model.HttpModel;
import com.normerex.demo.ui.downloadmanager.adapter.DownloadTaskAdapter;
import com.normerex.demo.ui.downloadmanager.cartoon.DownloadManagerCartoonCartoonDetailsActivity;
import com.normerex.demo.ui.downloadmanager.listen.DownloadManagerListenListenDetailsActivity;
import com.normerex.demo.ui.downloadmanager.novel.DownloadManagerNovelDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DownloadManagerViewModel extends MvmViewModel<DownloadManagerListener, DownloadManagerModel> {

    private List<DownloadManagerEntity> mainItems = new ArrayList<>();
    private HttpModel httpModel = new HttpModel();

    private DownloadTaskAdapter downloadTaskAdapter;

    @Inject
    public DownloadManagerViewModel() {
    }

    public void initialize() {
        mTitleModel.titleText.set("离线书籍");
        mTitleModel.topBgColor.set(ContextCompat.getColor(mView.activity(), R.color.white));

        List<DownloadManagerEntity> chapterBeans = DownloadManagerEntityHelper.getAllData();
        // Entries are appended to mainItems, so each run of initialize adds everything that is
        // currently stored.
        mainItems.addAll(chapterBeans);

        downloadTaskAdapter = new DownloadTaskAdapter(mainItems);
        downloadTaskAdapter.setOnItemClickListener((adapter, view, position) -> {
            DownloadManagerEntity downloadManagerEntity = downloadTaskAdapter.getData().get(position);
            // Type 0 opens the novel details, type 1 the listen details, and any other type the
            // cartoon details; each screen receives the book id and the type.
            if (downloadManagerEntity.getType() == 0) {
                DownloadManagerNovelDetailsActivity.startAction(mView.activity(), downloadManagerEntity.getBookId(),downloadManagerEntity.getType());
            } else if (downloadManagerEntity.getType() == 1) {
                DownloadManagerListenListenDetailsActivity.startAction(mView.activity(), downloadManagerEntity.getBookId(),downloadManagerEntity.getType());
            } else {
                DownloadManagerCartoonCartoonDetailsActivity.startAction(mView.activity(), downloadManagerEntity.getBookId(),downloadManagerEntity.getType());
            }
        });
        mModel.setMainAdapter(downloadTaskAdapter);
    }

    public void notifyData() {
        // The adapter exists only after initialize, so a call made before it does nothing.
        if (downloadTaskAdapter != null) {
            downloadTaskAdapter.notifyDataSetChanged();
        }
    }

    public HttpModel getHttpModel() {
        return httpModel;
    }
}
