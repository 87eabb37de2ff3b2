/*
 * Shows the user center screen and keeps its portrait in step with the stored VIP record and the
 * saved token. process binds the title and user models and initializes the view model, then turns
 * off load-more and app bar dragging. Each resume reloads the VIP table and passes its first row,
 * or null, to updatePortrait. A TokenEvent clears that table. getHeaderView inflates a separate
 * header bound to the same user model as the main layout.
 */
package com.normerex.demo.app.main.usercenter;

import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.normerex.demo.R;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.FragmentUserCenterBinding;
import com.normerex.demo.databinding.LayoutUserCenterAdapterHeaderBinding;
import com.normerex.demo.library.base.mvm2.MvmFragment;
import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.VipInfoBean;
import com.normerex.demo.library.db.entity.VipInfoBeanDao;
import com.normerex.demo.library.event.TokenEvent;
import com.normerex.demo.library.util.ArrayUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCenterFragment extends MvmFragment<FragmentUserCenterBinding, UserCenterViewModel> implements UserCenterCallback {

    @Override
    protected int layoutID() {
        return R.layout.fragment_user_center;
    }

    @Override
    protected void initialize() {
        // process reads mViewModel, which this injection fills.
        AppHelper.buildFragmentComponent().inject(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setUserModel(mViewModel.getModel());
        mViewModel.initialize();

        // Pull-to-refresh stays enabled, but loading more is off.
        mBinding.refreshLayout.setEnableLoadMore(false);

        // Keep the app bar from being dragged by touch
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mBinding.appBar.getLayoutParams();
        // The layout must give the app bar an AppBarLayout.Behavior, because both the cast and
        // setDragCallback rely on it.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                // Returning false for every drag stops touch drags on the app bar itself.
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        VipInfoBeanDao entityDao = GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao();
        try {
            // A record is shown only when the table has rows and a token is saved. If either is
            // missing, the table is wiped and the portrait reset, so stored records are removed
            // once no token exists.
            String token = SPUtils.getInstance().getString("token");
            List<VipInfoBean> beanList = entityDao.loadAll();
            if (!ArrayUtil.isEmpty(beanList) && !TextUtils.isEmpty(token)) {
                // Only the first row is used, and any further rows are ignored.
                VipInfoBean vipInfoBean = beanList.get(0);
                mViewModel.updatePortrait(vipInfoBean);
            } else {
                entityDao.deleteAll();
                mViewModel.updatePortrait(null);
            }
        } catch (SQLiteException e) {
            mViewModel.updatePortrait(null);
        }
    }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public void tokenState(TokenEvent event) {
      // Any non-null TokenEvent clears the stored VIP records and the portrait, whatever the event
      // carries. The handler runs on the main thread because of its subscribe mode.
      if (event != null) {
          VipInfoBeanDao entityDao = GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao();
          entityDao.deleteAll();
          mViewModel.updatePortrait(null);
      }
   }

    @Override
    public View getHeaderView() {
        // Each call inflates a new header with no parent. Every copy shares the same user model,
        // so all of them show the same observable values.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LayoutUserCenterAdapterHeaderBinding headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_user_center_adapter_header, null, false);
        headerBinding.setUserModel(mViewModel.getModel());
        return headerBinding.getRoot();
    }
}
