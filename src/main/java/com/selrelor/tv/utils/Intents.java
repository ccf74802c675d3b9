/*
 * Builds an explicit Intent for one screen, puts in the extras under the keys that screen reads,
 * and hands it to start, which every public method ends in. Some methods share a builder:
 * profileIntent serves both profile-space overloads, and menuIntent serves the store, bag, load
 * and save screens. The older seriesDetailActivity overload fills a bean and then calls the bean
 * form. Keys repeat across screens with different value types, so any change to a key or to its
 * type must match the screen that reads it.
 */
package com.selrelor.tv.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selrelor.tv.activity.LoginActivity;
import com.selrelor.tv.activity.PhoneCodeActivity;
import com.selrelor.tv.activity.ProfileActivity;
import com.selrelor.tv.activity.ProfileSpaceActivity;
import com.selrelor.tv.activity.SeriesDetailActivity;
import com.selrelor.tv.activity.VideoPlayActivity;
import com.selrelor.tv.activity.WebActivity;
import com.selrelor.tv.activity.activitymodel.PhoneCodeActivityModel;
import com.selrelor.tv.bean.IntentToGameBean;
import com.selrelor.tv.bean.SearchKeyBean;
import com.selrelor.tv.bean.VideoDataBean;
import com.selrelor.tv.business.card.CardActivity;
import com.selrelor.tv.business.menu.AchievementActivity;
import com.selrelor.tv.business.menu.AttributeActivity;
import com.selrelor.tv.business.menu.BagActivity;
import com.selrelor.tv.business.menu.FeelingActivity;
import com.selrelor.tv.business.menu.LoadActivity;
import com.selrelor.tv.business.menu.SaveActivity;
import com.selrelor.tv.business.menu.StoreActivity;
import com.selrelor.tv.business.search.SearchResultActivity;
import com.selrelor.tv.business.setting.ChooseCityActivity;

import java.util.ArrayList;

import xzh.com.addresswheel_master.model.AddressDtailsEntity;

/**
 * Opens the app's screens, each with the extras that the screen reads.
 */
public class Intents {

    private Intents() {
    }

    /**
     * Single exit of every launch in this class, so a flag that all launches need belongs here and
     * nowhere else.
     */
    private static void start(Context context, Intent intent) {
        // A context that is no activity (the application, a service) starts a new task.
        if (!(context instanceof Activity)) {
            // Android refuses startActivity from a context that is no activity unless this flag is
            // set, and throws an exception instead of opening the screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class<?> cls) {
        start(context, new Intent(context, cls));
    }

    public static void seriesDetailActivity(Context context, IntentToGameBean intentToGameBean) {
        Intent intent = new Intent(context, SeriesDetailActivity.class);
        // The whole bean goes in as one extra under "IntentToGameBean", the same path the older
        // overload below takes once it has filled a bean.
        intent.putExtra("IntentToGameBean", intentToGameBean);
        start(context, intent);
    }

    /**
     * The older form: a published or draft drama by id, opened at its start. The from argument
     * names the calling list; the player does not read it.
     */
    public static void seriesDetailActivity(Context context, String id, int from, boolean isDraft, String commentId) {
        // Only the fields this form knows are set: the id, the draft flag and the comment id. The
        // trailer switch is fixed at "off", and the material id and the bitmap are empty texts.
        IntentToGameBean intentToGameBean = new IntentToGameBean();
        intentToGameBean.setId(id);
        intentToGameBean.setDraft(isDraft);
        intentToGameBean.setCommentId(commentId);
        intentToGameBean.setIsTrailer("off");
        intentToGameBean.setMaterialId("");
        intentToGameBean.setBitmap("");
        seriesDetailActivity(context, intentToGameBean);
    }

    /**
     * A user's profile space. funcCodeList holds the user's function codes (numbers or number
     * texts); the page reads them as integers.
     */
    public static void profileActivity(Context context, String id, ArrayList funcCodeList, String image, String name,
                                       String userType, int page) {
        start(context, profileIntent(context, id, funcCodeList, image, name, userType, page));
    }

    /**
     * The same, opened from a drama: comefrom tells where from, dramId which drama.
     */
    public static void profileActivity(Context context, String id, ArrayList funcCodeList, String image, String name,
                                       String userType, int page, String comefrom, String dramId) {
        // Starts from the shared profile intent and adds the two extras about the drama it was
        // opened from.
        Intent intent = profileIntent(context, id, funcCodeList, image, name, userType, page);
        // comefrom must be a decimal number text: "2" goes in as the int 2, while null or "abc"
        // throws NumberFormatException here, and no screen opens.
        intent.putExtra("comefrom", Integer.parseInt(comefrom));
        intent.putExtra("dramId", dramId);
        start(context, intent);
    }

    private static Intent profileIntent(Context context, String id, ArrayList funcCodeList, String image, String name,
                                        String userType, int page) {
        // Stays null for a null list, so the "code" extra is then put as null rather than as an
        // empty list.
        ArrayList<Integer> codes = null;
        if (funcCodeList != null) {
            codes = new ArrayList<Integer>();
            for (Object code : funcCodeList) {
                // Numbers are narrowed with intValue, so 7L gives 7 and 2.9 gives 2. Anything else
                // goes through its text, so "5" gives 5, while "5.0" or a null element (text
                // "null") throws NumberFormatException.
                codes.add(code instanceof Number ? ((Number) code).intValue() : Integer.parseInt(String.valueOf(code)));
            }
        }
        Intent intent = new Intent(context, ProfileSpaceActivity.class);
        intent.putExtra("id", id);
        // Here "code" holds a list of integers; the works-page overload below puts a single int
        // under the same key for a different screen.
        intent.putIntegerArrayListExtra("code", codes);
        intent.putExtra("image", image);
        intent.putExtra("name", name);
        intent.putExtra("userType", userType);
        intent.putExtra("page", page);
        return intent;
    }

    /**
     * A performer's works page, by one function code.
     */
    public static void profileActivity(Context context, String id, int funcCode, String image) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("id", id);
        // A single int under "code", unlike the integer list that profileIntent stores for the
        // profile space.
        intent.putExtra("code", funcCode);
        intent.putExtra("image", image);
        start(context, intent);
    }

    public static void feelingActivity(Context context, String title, String id, String image, boolean isDraft) {
        // Same four extras and keys as achievementActivity; the title is what sets these screens
        // apart from the ones built by menuIntent.
        Intent intent = new Intent(context, FeelingActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.putExtra("image", image);
        intent.putExtra("isDraft", isDraft);
        start(context, intent);
    }

    public static void achievementActivity(Context context, String title, String id, String image, boolean isDraft) {
        Intent intent = new Intent(context, AchievementActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.putExtra("image", image);
        intent.putExtra("isDraft", isDraft);
        start(context, intent);
    }

    /**
     * Unlike feelingActivity, this one takes id before title; both are Strings, so swapped
     * arguments compile and land under the wrong keys.
     */
    public static void attributeActivity(Context context, String id, String title, String image, boolean isDraft) {
        Intent intent = new Intent(context, AttributeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("image", image);
        intent.putExtra("isDraft", isDraft);
        start(context, intent);
    }

    /**
     * Store, bag and load differ only in the target class; all three get their extras from
     * menuIntent.
     */
    public static void storeActivity(Context context, String id, String image, boolean isDraft) {
        start(context, menuIntent(context, StoreActivity.class, id, image, isDraft));
    }

    public static void bagActivity(Context context, String id, String image, boolean isDraft) {
        start(context, menuIntent(context, BagActivity.class, id, image, isDraft));
    }

    public static void loadActivity(Context context, String id, String image, boolean isDraft) {
        start(context, menuIntent(context, LoadActivity.class, id, image, isDraft));
    }

    public static void saveActivity(Context context, String id, String chapterId, String sceneId, String image, boolean isDraft) {
        // Adds the chapter and the scene on top of the shared menu extras.
        Intent intent = menuIntent(context, SaveActivity.class, id, image, isDraft);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra("sceneId", sceneId);
        start(context, intent);
    }

    /**
     * Shared by the store, bag, load and save screens: each gets id, image and isDraft under these
     * keys.
     */
    private static Intent menuIntent(Context context, Class<?> cls, String id, String image, boolean isDraft) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("id", id);
        intent.putExtra("image", image);
        intent.putExtra("isDraft", isDraft);
        return intent;
    }

    public static void cardActivity(Context context, String id, int index) {
        Intent intent = new Intent(context, CardActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("index", index);
        start(context, intent);
    }

    public static void searchResultActivity(Context context, String keyword, SearchKeyBean keyBean) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("keyBean", keyBean);
        start(context, intent);
    }

    public static void webActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        start(context, intent);
    }

    public static void loginActivity(Context context) {
        // A plain login, with neither the bind flag nor the change flag set.
        start(context, new Intent(context, LoginActivity.class));
    }

    /**
     * The login screen as the first step of binding a phone number.
     */
    public static void bindPhone(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // The key "access_page_data_key" carries a boolean here but a PhoneCodeActivityModel in
        // phoneCodeActivity; each target screen reads its own type.
        intent.putExtra("access_page_data_key", true);
        start(context, intent);
    }

    /**
     * The login screen for the new number, after the old one has been confirmed.
     */
    public static void changePhone(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("changePhoneNew", true);
        start(context, intent);
    }

    public static void phoneCodeActivity(Context context, PhoneCodeActivityModel model) {
        Intent intent = new Intent(context, PhoneCodeActivity.class);
        intent.putExtra("access_page_data_key", model);
        start(context, intent);
    }

    public static void videoPlayActivity(Context context, VideoDataBean bean, int from) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("from", from);
        start(context, intent);
    }

    public static void chooseCityActivity(Context context, AddressDtailsEntity.ProvinceEntity province) {
        Intent intent = new Intent(context, ChooseCityActivity.class);
        intent.putExtra("province", province);
        start(context, intent);
    }
}
