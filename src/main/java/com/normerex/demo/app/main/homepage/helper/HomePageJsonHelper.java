/*
 * Turns the home page JSON object into one HomePageDataBean. Six array keys are passed straight to
 * Gson as typed lists and stored on the bean. The "recommend" array is walked by hand, and each
 * row becomes a BookDataEditBean whose fields depend on its numeric type. A missing key leaves its
 * setter uncalled. A null input returns an empty bean, so callers always get a non-null result.
 */
package com.normerex.demo.app.main.homepage.helper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.normerex.demo.library.bean.AdvertDataBean;
import com.normerex.demo.library.bean.data.BookDataBean;
import com.normerex.demo.library.bean.data.BookDataEditBean;
import com.normerex.demo.library.bean.data.BookDataTypeMultiBean;
import com.normerex.demo.library.bean.data.BookDataTypeSingleBean;
import com.normerex.demo.library.bean.data.HomePageDataBean;

import java.util.ArrayList;
import java.util.List;

public class HomePageJsonHelper {
    public static HomePageDataBean parseJson(JsonObject jsonObject) {
        HomePageDataBean homePageDataBean = new HomePageDataBean();
        // Only the presence of each key is checked. If a present key holds something other than an
        // array, including a JSON null, getAsJsonArray throws instead of skipping it.
        if (jsonObject != null) {
            // One Gson instance serves all six typed conversions.
            Gson gson = new Gson();
            if (jsonObject.has("advertising_banner")) {
                JsonArray advertJson = jsonObject.getAsJsonArray("advertising_banner");
                // The anonymous TypeToken subclass keeps the generic element type at runtime, so
                // Gson builds AdvertDataBean elements rather than plain maps.
                List<AdvertDataBean> topAdvertList = gson.fromJson(advertJson, new TypeToken<List<AdvertDataBean>>(){}.getType());
                homePageDataBean.setRecommendBannerTop(topAdvertList);
            }

            // Same shape as the top banner, but stored as the bottom banner.
            if (jsonObject.has("advertising_banner2")) {
                JsonArray advertJson = jsonObject.getAsJsonArray("advertising_banner2");
                List<AdvertDataBean> bottomAdvertList = gson.fromJson(advertJson, new TypeToken<List<AdvertDataBean>>(){}.getType());
                homePageDataBean.setRecommendBannerBottom(bottomAdvertList);
            }

            if (jsonObject.has("recommended_today")) {
                JsonArray recommendJson = jsonObject.getAsJsonArray("recommended_today");
                List<BookDataBean> recommendBookList = gson.fromJson(recommendJson, new TypeToken<List<BookDataBean>>(){}.getType());
                homePageDataBean.setRecommendTodayData(recommendBookList);
            }

            // free_book and free_manhua both become BookDataTypeSingleBean lists, while
            // free_tingshu becomes BookDataTypeMultiBean.
            if (jsonObject.has("free_book")) {
                JsonArray freeTextJson = jsonObject.getAsJsonArray("free_book");
                List<BookDataTypeSingleBean> freeTextList = gson.fromJson(freeTextJson, new TypeToken<List<BookDataTypeSingleBean>>(){}.getType());
                homePageDataBean.setFreeBookData(freeTextList);
            }

            if (jsonObject.has("free_tingshu")) {
                JsonArray freeListenJson = jsonObject.getAsJsonArray("free_tingshu");
                List<BookDataTypeMultiBean> freeListenList = gson.fromJson(freeListenJson, new TypeToken<List<BookDataTypeMultiBean>>(){}.getType());
                homePageDataBean.setFreeListenData(freeListenList);
            }

            if (jsonObject.has("free_manhua")) {
                JsonArray freeCartoonJson = jsonObject.getAsJsonArray("free_manhua");
                List<BookDataTypeSingleBean> freeCartoonList = gson.fromJson(freeCartoonJson, new TypeToken<List<BookDataTypeSingleBean>>(){}.getType());
                homePageDataBean.setFreeCartoonData(freeCartoonList);
            }

            // Recommend rows are read field by field rather than through Gson, because the row's
            // type decides which fields apply.
            if (jsonObject.has("recommend")) {
                JsonArray singleJson = jsonObject.getAsJsonArray("recommend");
                List<BookDataEditBean> singleList = new ArrayList<>();
                // Rows without "type" are skipped, so the list can be shorter than the array. For
                // example, three rows where the middle one lacks "type" give a two-element list.
                // getAsJsonObject throws if an element is not an object.
                for (int i = 0; i < singleJson.size(); i++) {
                    JsonObject rowJson = singleJson.get(i).getAsJsonObject();
                    if (rowJson.has("type")) {
                        int type = rowJson.get("type").getAsInt();
                        BookDataEditBean editBean = new BookDataEditBean();
                        editBean.setType(type);
                        // Type 3 is read only for its nested "ad" object, and no book fields are
                        // set. A type 3 row without "ad" is still added, carrying only its type.
                        if (type == 3) {
                            if (rowJson.has("ad")) {
                                JsonObject st_adJson = rowJson.getAsJsonObject("ad");
                                AdvertDataBean advertDataBean = new AdvertDataBean();
                                // Each ad field falls back to 0 or an empty string when absent, so
                                // a partial ad object still yields a bean. A value that cannot be
                                // read as the requested kind throws.
                                int login = st_adJson.has("login") ? st_adJson.get("login").getAsInt() : 0;
                                advertDataBean.setLogin(login);
                                int prizeId = st_adJson.has("prize_id") ? st_adJson.get("prize_id").getAsInt() : 0;
                                advertDataBean.setPrizeId(prizeId);
                                long needPlayTime = st_adJson.has("need_play_time") ? st_adJson.get("need_play_time").getAsLong() : 0;
                                advertDataBean.setNeedPlayTime(needPlayTime);
                                String adType = st_adJson.has("ad_type") ? st_adJson.get("ad_type").getAsString() : "";
                                advertDataBean.setAdType(adType);
                                String adImage = st_adJson.has("image") ? st_adJson.get("image").getAsString() : "";
                                advertDataBean.setImage(adImage);
                                String adUrl = st_adJson.has("url") ? st_adJson.get("url").getAsString() : "";
                                advertDataBean.setUrl(adUrl);
                                String adTitle = st_adJson.has("title") ? st_adJson.get("title").getAsString() : "";
                                advertDataBean.setTitle(adTitle);
                                String adTarget = st_adJson.has("target") ? st_adJson.get("target").getAsString() : "";
                                advertDataBean.setTarget(adTarget);
                                String adUrlH5 = st_adJson.has("advertisement_url") ? st_adJson.get("advertisement_url").getAsString() : "";
                                advertDataBean.setAdvertisementUrl(adUrlH5);
                                String h5 = st_adJson.has("h5_url") ? st_adJson.get("h5_url").getAsString() : "";
                                advertDataBean.setH5Url(h5);

                                editBean.setAd(advertDataBean);
                            }
                        } else {
                            // Every type other than 3, including unknown ones, is read as a book
                            // row. The book id falls back to the string "0", the rank to 0, and
                            // the other text fields to empty strings.
                            String bookId = rowJson.has("book_id") ? rowJson.get("book_id").getAsString() : "0";
                            editBean.setBookId(bookId);
                            int bookRank = rowJson.has("book_ranking") ? rowJson.get("book_ranking").getAsInt() : 0;
                            editBean.setBookRank(bookRank);
                            String type_name = rowJson.has("book_type") ? rowJson.get("book_type").getAsString() : "";
                            editBean.setBookType(type_name);
                            String name = rowJson.has("book_name") ? rowJson.get("book_name").getAsString() : "";
                            editBean.setBookName(name);
                            String author = rowJson.has("book_author") ? rowJson.get("book_author").getAsString() : "";
                            editBean.setBookAuthor(author);
                            String image = rowJson.has("book_image") ? rowJson.get("book_image").getAsString() : "";
                            editBean.setBookImage(image);
                            String intro = rowJson.has("book_introduction") ? rowJson.get("book_introduction").getAsString() : "";
                            editBean.setBookIntro(intro);
                            // The edit_ fields are read the same way, and none of them is
                            // required.
                            String edit_name = rowJson.has("edit_name") ? rowJson.get("edit_name").getAsString() : "";
                            editBean.setEditName(edit_name);
                            String edit_head = rowJson.has("edit_head") ? rowJson.get("edit_head").getAsString() : "";
                            editBean.setEditHead(edit_head);
                            String edit_content = rowJson.has("edit_content") ? rowJson.get("edit_content").getAsString() : "";
                            editBean.setEditContent(edit_content);
                        }
                        singleList.add(editBean);
                    }
                }

                // This is set even when every row was skipped, so a present "recommend" key yields
                // an empty list rather than leaving the field unset.
                homePageDataBean.setRecommendSingleData(singleList);
            }
        }

        return homePageDataBean;
    }
}
