/*
 * Drives the message list. The constructor creates the model, an empty list and an adapter over
 * that list. initialize needs mView to be set, since it reads mView.activity(). It sets the title
 * and empty-state text, fetches a page of messages with the stored token, and wires item taps to
 * open each message's link in a web screen.
 */
package com.normerex.demo.ui.message;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.Config;
import com.normerex.demo.library.base.mvm2.MvmView;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.bean.MessageList;
import com.normerex.demo.library.model.HttpModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageViewModel extends MvmViewModel<MvmView, MessageModel> {

    /**
     * Page number sent with the message request; it starts at 1.
     */
    private int page = 1;
    /**
     * Controls the empty-state layout, which shows "no messages" until a successful response hides
     * it.
     */
    private HttpModel httpModel = new HttpModel();
    private List<MessageList.Message> dataSource;
    Adapter adapter;

    @Inject
    public MessageViewModel() {
        mModel = new MessageModel();
        dataSource = new ArrayList<>();
        // The same list is given to the adapter and kept in dataSource, which the click listener
        // indexes by position.
        adapter = new Adapter(dataSource);
    }

    public void initialize() {

        mTitleModel.titleText.set("消息");
        mTitleModel.topBgColor.set(ContextCompat.getColor(mView.activity(), R.color.white));

        httpModel.layoutVisible.set(true);
        httpModel.descText.set("暂无消息");

        String token = SPUtils.getInstance().getString("token");

        mModel.setMainAdapter(adapter);

        // Only a response with code 200 appends the returned list and hides the empty-state
        // layout; any other code leaves that layout showing.
        load(UserService.getInstance().getMessage(token, page, 0), (data) -> {
            if (data.getCode() == 200) {
                adapter.addData(data.getData().getList());
                httpModel.layoutVisible.set(false);
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            String url = dataSource.get(position).getUrl();
            // relative message links are resolved against the server address
            bundle.putString("web_url", !url.startsWith("http") ? Config.Instance.getServerUrl() + url : url);
            ARouter.getInstance().build("/app/common_web_activity").withBundle("key_bundle", bundle).navigation();
        });

    }

    public HttpModel getHttpModel() {
        return httpModel;
    }

    /**
     * Binds each message's title, description and creation time into the views of an item_message
     * row.
     */
    class Adapter extends BaseQuickAdapter<MessageList.Message, BaseViewHolder> {

        public Adapter(List<MessageList.Message> dataSource) {
            super(R.layout.item_message, dataSource);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageList.Message message) {
            helper.setText(R.id.titleView, message.getTitle());
            helper.setText(R.id.descriptView, message.getDescript());
            helper.setText(R.id.timeView, message.getCreated_at());
        }
    }
}
