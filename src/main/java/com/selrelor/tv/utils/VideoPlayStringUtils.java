/*
 * Static helpers for the video play and profile screens. They turn crew function codes into role
 * labels, pick a crew nickname for sharing, and choose and recognise comment hint texts. They also
 * map ranks, activity counts and tab indexes to resource ids. The methods keep no state. The six
 * activity-count methods share the same bands (1–6, 7–21, 22–45, 46–78, 79–120, 121–190, 191 and
 * up), so moving a boundary in one means moving it in all. The share-name methods rely on private
 * first-match scans over the crew list, and getProfileTabresmap reuses getVidePlayActiveNumresmap
 * for one tab.
 */
package com.selrelor.tv.utils;

import android.text.TextUtils;
import android.util.Log;

import com.selrelor.tv.R;
import com.selrelor.tv.bean.Crew;
import com.selrelor.tv.bean.netmodel.GameVideoPlayModel;
import com.selrelor.tv.db.AppSharedPreferences;

import java.util.List;
import java.util.Random;

public class VideoPlayStringUtils {
    /**
     * Maps a crew function code to a display label, logging the key at error level on each call.
     * Codes 30 and 32 give the same label, as do 20 and 45. Any other code, for example 0 or 33,
     * yields the empty string.
     */
    public static String toGetCrewFuncString(int key){
        String str = "";
        Log.e("toGetCrewFuncString","" + key);
        if(key == 10){
            str = "制作人";
        }else if(key == 20){
            str = "导演";
        }else if(key == 30){
            str = "演员";
        }else if(key == 31){
            str = "主角";
        }else if(key == 32){
            str = "演员";
        }else if(key == 40){
            str = "编剧";
        }else if(key == 45){
            str = "导演";
        }else if(key == 50){
            str = "后期";
        }else if(key == 90){
            str = "赞助内容";
        }else if(key == 48){
            str = "摄影";
        }
        return str;
    }

    /**
     * Picks a nickname in three steps: the first member with code 31, else the first with code 30
     * or 32, else the first member in the list. An empty result from a step counts as no match, so
     * a member whose nickname is empty is passed over. When nothing matches, the list must hold at
     * least one element, or get(0) throws IndexOutOfBoundsException.
     */
    public static String getShareRoleName(List<GameVideoPlayModel.DataEntity.CrewEntity> crew){
        String sharerolename = "";
        sharerolename = getShareRoleNameFuncCode(31,crew);
        if(sharerolename == null || TextUtils.isEmpty(sharerolename)){
            sharerolename = getShareRoleNameFuncCode2(30,32,crew);
            if(sharerolename == null || TextUtils.isEmpty(sharerolename)){
                sharerolename = crew.get(0).getNickname();
            }
        }
        return sharerolename;
    }

    /**
     * Same three-step choice as getShareRoleName, but over Crew beans, reading their public fields
     * instead of getters; the same non-empty rule applies at get(0).
     */
    public static String getShareRoleName2(List<Crew> crew){
        String sharerolename = "";
        sharerolename = getShareRoleNameFuncCode2(31,crew);
        if(sharerolename == null || TextUtils.isEmpty(sharerolename)){
            sharerolename = getShareRoleNameFuncCode3(30,32,crew);
            if(sharerolename == null || TextUtils.isEmpty(sharerolename)){
                sharerolename = crew.get(0).nickname;
            }
        }
        return sharerolename;
    }

    /**
     * Returns the nickname of the first element whose code equals funcCode, or the empty string
     * when none matches or the list is empty.
     */
    private static String getShareRoleNameFuncCode(int funcCode, List<GameVideoPlayModel.DataEntity.CrewEntity> crew){
        String sharerolename = "";
        for(int i = 0; i < crew.size(); i ++){
            if(crew.get(i).getFuncCode() == funcCode){
                sharerolename = crew.get(i).getNickname();
                break;
            }
        }
        return sharerolename;
    }

        /**
         * Crew-bean overload with the same first-match rule and the same empty-string result when
         * nothing matches.
         */
        private static String getShareRoleNameFuncCode2(int funcCode,List<Crew> crew){
            String sharerolename = "";
            for(int i = 0; i < crew.size(); i ++){
                if(crew.get(i).funcCode == funcCode){
                    sharerolename = crew.get(i).nickname;
                    break;
                }
            }
            return sharerolename;
        }

    /**
     * Accepts either of two codes and stops at the first element that hits either one, so list
     * order, not code order, decides between them. For crew [code 32 "A", code 30 "B"] the result
     * is "A".
     */
    private static String getShareRoleNameFuncCode2(int funcCode1, int funcCode2, List<GameVideoPlayModel.DataEntity.CrewEntity> crew){
        String sharerolename = "";
        for(int i = 0; i < crew.size(); i ++){
            if(crew.get(i).getFuncCode() == funcCode1 || crew.get(i).getFuncCode() == funcCode2){
                sharerolename = crew.get(i).getNickname();
                break;
            }
        }
        return sharerolename;
    }

    /**
     * Crew-bean version of the two-code scan; the code is read once per element and compared
     * against both values.
     */
    private static String getShareRoleNameFuncCode3(int funcCode1, int funcCode2, List<Crew> crew){
        String sharerolename = "";
        for(int i = 0; i < crew.size(); i ++){
            int crewfuncCode = crew.get(i).funcCode;
            if(crewfuncCode == funcCode1 || crewfuncCode == funcCode2){
                sharerolename = crew.get(i).nickname;
                break;
            }
        }
        return sharerolename;
    }

    /**
     * With commentTipNum2 fixed at 5, the else branch runs and returns one of two hint texts
     * picked at random. The stored COMMENTTIPNUM value is read but does not steer which text comes
     * back.
     */
    public static String toGetCommentString(){
        String comentStr = "";
        int commentTipNum = AppSharedPreferences.getInt("COMMENTTIPNUM", 0);
        int commentTipNum2 = 5;
        if(commentTipNum2 < 3){
            comentStr = "每天前三次评论有奖励哦";
        }else{
            String[] commentArray = {"走心评论，为演员打call","喜欢，就多说一些话"};
            Random random = new Random();
            // nextInt(2) yields 0 or 1, each a valid index into the two-element array.
            int number = random.nextInt(commentArray.length);
            if(number > commentArray.length){
                number = commentArray.length - 1;
            }
            comentStr = commentArray[number];
        }
        return comentStr;
    }

    /**
     * Reports whether str is exactly one of the hint texts that toGetCommentString can return, so
     * the array here must stay identical to that one. str must not be null, because equals is
     * called on it.
     */
    public static boolean isOrNotComment(String str){
        boolean commentBoolean = false;
        String[] commentArray = {"走心评论，为演员打call","喜欢，就多说一些话"};
        for(int i = 0 ; i < commentArray.length; i ++){
            if(str.equals(commentArray[i])){
                commentBoolean = true;
                break;
            }
        }
        return commentBoolean;
    }

    /**
     * Maps a fan rank to a badge: 1 gives level 1, 2–3 level 2, 4–10 level 3, and 11–99 level 4.
     * Anything else, including 0, negatives and 100 upward, gives level 5. For example, rank 7
     * gives level 3.
     */
    public static int getProfileFanActorNumresmap(int rank){
        int resmap = R.mipmap.tag_fans_level1;
        if(rank == 1) {
            resmap = R.mipmap.tag_fans_level1;
        } else if(rank == 2 || rank == 3) {
            resmap = R.mipmap.tag_fans_level2;
        } else if(rank >= 4 && rank <= 10) {
            resmap = R.mipmap.tag_fans_level3;
        } else if(rank >= 11 && rank <= 99) {
            resmap = R.mipmap.tag_fans_level4;
        } else {
            resmap = R.mipmap.tag_fans_level5;
        }
        return resmap;
    }
    /**
     * from only matters when activenum is 0 or negative: from 1 gives icon_achieve, any other
     * value gives the no-level icon. Counts of 1 and up always get a band icon that overrides it,
     * e.g. 30 falls in 22–45 and gives gold, and 500 gives king.
     */
    public static int getVidePlayActiveNumresmap(int activenum, int from){
        int resmap = R.mipmap.icon_achieve_level_no;
        if(from == 1){
            resmap = R.mipmap.icon_achieve;
        }
        if(activenum >= 1 && activenum <= 6){
            resmap = R.mipmap.icon_achieve_level_bronze;
        }else if(activenum >= 7 && activenum <= 21){
            resmap = R.mipmap.icon_achieve_level_silver;
        }else if(activenum >= 22 && activenum <= 45){
            resmap = R.mipmap.icon_achieve_level_gold;
        }else if(activenum >= 46 && activenum <= 78){
            resmap = R.mipmap.icon_achieve_level_platnum;
        }else if(activenum >= 79 && activenum <= 120){
            resmap = R.mipmap.icon_achieve_level_diamond;
        }else if(activenum >= 121 && activenum <= 190){
            resmap = R.mipmap.icon_achieve_level_starlight;
        }else if(activenum >= 191){
            resmap = R.mipmap.icon_achieve_level_king;
        }
        return resmap;
    }

    /**
     * Background drawable for the same activity bands; counts below 1 keep the no-level
     * background.
     */
    public static int getVidePlayActiveNumresmapbg(int activenum){
        int resmap = R.drawable.bg_videoplayend_middle_no;

        if(activenum >= 1 && activenum <= 6){
            resmap = R.drawable.bg_videoplayend_middle_bronze;
        }else if(activenum >= 7 && activenum <= 21){
            resmap = R.drawable.bg_videoplayend_middle_silver;
        }else if(activenum >= 22 && activenum <= 45){
            resmap = R.drawable.bg_videoplayend_middle_gold;
        }else if(activenum >= 46 && activenum <= 78){
            resmap = R.drawable.bg_videoplayend_middle_platnum;
        }else if(activenum >= 79 && activenum <= 120){
            resmap = R.drawable.bg_videoplayend_middle_diamond;
        }else if(activenum >= 121 && activenum <= 190){
            resmap = R.drawable.bg_videoplayend_middle_starlight;
        }else if(activenum >= 191){
            resmap = R.drawable.bg_videoplayend_middle_king;
        }
        return resmap;
    }

    /**
     * Colour resource for the same activity bands; counts below 1 keep the no-level colour, e.g.
     * 100 falls in 79–120 and gives diamond.
     */
    public static int getVidePlayActiveNumColor(int activenum){
        int resmap = R.color.color_achievement_no;

        if(activenum >= 1 && activenum <= 6){
            resmap = R.color.color_achievement_bronze;
        }else if(activenum >= 7 && activenum <= 21){
            resmap = R.color.color_achievement_silver;
        }else if(activenum >= 22 && activenum <= 45){
            resmap = R.color.color_achievement_gold;
        }else if(activenum >= 46 && activenum <= 78){
            resmap = R.color.color_achievement_platnum;
        }else if(activenum >= 79 && activenum <= 120){
            resmap = R.color.color_achievement_diamond;
        }else if(activenum >= 121 && activenum <= 190){
            resmap = R.color.color_achievement_starlight;
        }else if(activenum >= 191){
            resmap = R.color.color_achievement_king;
        }
        return resmap;
    }

    /**
     * Progress-bar drawable for the same activity bands, with the no-level drawable for counts
     * below 1.
     */
    public static int getVideachievmentProgressbarColor(int activenum){
        int resmap = R.drawable.progressbar_videoplayend_no;

        if(activenum >= 1 && activenum <= 6){
            resmap = R.drawable.progressbar_videoplayend_bronze;
        }else if(activenum >= 7 && activenum <= 21){
            resmap = R.drawable.progressbar_videoplayend_silver;
        }else if(activenum >= 22 && activenum <= 45){
            resmap = R.drawable.progressbar_videoplayend_gold;
        }else if(activenum >= 46 && activenum <= 78){
            resmap = R.drawable.progressbar_videoplayend_platnum;
        }else if(activenum >= 79 && activenum <= 120){
            resmap = R.drawable.progressbar_videoplayend_diamond;
        }else if(activenum >= 121 && activenum <= 190){
            resmap = R.drawable.progressbar_videoplayend_starlight;
        }else if(activenum >= 191){
            resmap = R.drawable.progressbar_videoplayend_king;
        }
        return resmap;
    }

    /**
     * Progress-bar background for the same activity bands, with the no-level background for counts
     * below 1.
     */
    public static int getVideachievmentProgressbarBg(int activenum){
        int resmap = R.drawable.bg_videoend_progressbar_no;

        if(activenum >= 1 && activenum <= 6){
            resmap = R.drawable.bg_videoend_progressbar_bronze;
        }else if(activenum >= 7 && activenum <= 21){
            resmap = R.drawable.bg_videoend_progressbar_silver;
        }else if(activenum >= 22 && activenum <= 45){
            resmap = R.drawable.bg_videoend_progressbar_gold;
        }else if(activenum >= 46 && activenum <= 78){
            resmap = R.drawable.bg_videoend_progressbar_platnum;
        }else if(activenum >= 79 && activenum <= 120){
            resmap = R.drawable.bg_videoend_progressbar_diamond;
        }else if(activenum >= 121 && activenum <= 190){
            resmap = R.drawable.bg_videoend_progressbar_starlight;
        }else if(activenum >= 191){
            resmap = R.drawable.bg_videoend_progressbar_king;
        }
        return resmap;
    }

    /**
     * Unlike the other band methods, this has no no-level image: counts below 1 return the bronze
     * image, the same as counts 1–6.
     */
    public static int getVideoToastMenuresmap(int activenum){
        int resmap = R.mipmap.image_toast_menu_achivement_bronze;
        if(activenum >= 1 && activenum <= 6){
            resmap = R.mipmap.image_toast_menu_achivement_bronze;
        }else if(activenum >= 7 && activenum <= 21){
            resmap = R.mipmap.image_toast_menu_achivement_silver;
        }else if(activenum >= 22 && activenum <= 45){
            resmap = R.mipmap.image_toast_menu_achivement_gold;
        }else if(activenum >= 46 && activenum <= 78){
            resmap = R.mipmap.image_toast_menu_achivement_platnum;
        }else if(activenum >= 79 && activenum <= 120){
            resmap = R.mipmap.image_toast_menu_achivement_diamond;
        }else if(activenum >= 121 && activenum <= 190){
            resmap = R.mipmap.image_toast_menu_achivement_starlight;
        }else if(activenum >= 191){
            resmap = R.mipmap.image_toast_menu_achivement_king;
        }
        return resmap;
    }
    /**
     * Maps a profile tab index to its icon; indexes 5 and 9 share one icon. Index 6 delegates with
     * from 2, so an activity count below 1 gives the no-level icon. Any index outside 1–9 falls
     * back to the like icon.
     */
    public static int getProfileTabresmap(int index,int activenum){
        int resmap = R.mipmap.icon_profile_data_like;
        switch(index) {
            case 1:
                resmap = R.mipmap.icon_profile_data_like;
                break;
            case 2:
                resmap = R.mipmap.icon_profile_data_play;
                break;
            case 3:
                resmap = R.mipmap.icon_profile_data_pick;
                break;
            case 4:
                resmap = R.mipmap.icon_profile_data_peep;
                break;
            case 5:
                resmap = R.mipmap.icon_profile_data_comment;
                break;
            case 6:
                resmap = getVidePlayActiveNumresmap(activenum, 2);
                break;
            case 7:
                resmap = R.mipmap.icon_profile_data_watch;
                break;
            case 8:
                resmap = R.mipmap.icon_profile_data_comment_like;
                break;
            case 9:
                resmap = R.mipmap.icon_profile_data_comment;
                break;
        }
        return resmap;
    }
}
