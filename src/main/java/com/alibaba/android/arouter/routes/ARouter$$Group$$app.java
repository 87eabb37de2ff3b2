/*
 * Registers four activity routes in the "app" group by filling a caller-supplied map keyed by
 * route path, so a path lookup yields the activity class and its route metadata.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.normerex.demo.app.mvp.view.activity.CommentDetailsActivity;
import com.normerex.demo.ui.download.novel.BookNovelDownActivity;
import com.normerex.demo.ui.user.login.LoginActivity;
import com.normerex.demo.ui.web.CommonWebViewActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key repeats the path argument given to RouteMeta.build; keeping both identical means
    // the metadata found under a key reports that same path.
    atlas.put("/app/book/novel/download_activity", RouteMeta.build(RouteType.ACTIVITY, BookNovelDownActivity.class, "/app/book/novel/download_activity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/comment_detail_activity", RouteMeta.build(RouteType.ACTIVITY, CommentDetailsActivity.class, "/app/comment_detail_activity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/common_web_activity", RouteMeta.build(RouteType.ACTIVITY, CommonWebViewActivity.class, "/app/common_web_activity", "app", null, -1, Integer.MIN_VALUE));
    // Map.put replaces any earlier entry with an equal key, so a duplicated path would keep only
    // the last class registered.
    atlas.put("/app/login_activity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login_activity", "app", null, -1, Integer.MIN_VALUE));
  }
}
