package com.selrelor.tv;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrelor.cameraphotolibrary.Inner.page.AFirst.CPLAFirstActivity;
import com.selrelor.cameraphotolibrary.Inner.page.CameraOpen.CPLCameraOpenEvent;
import com.selrelor.cameraphotolibrary.Inner.page.LocalVideo.CPLLocalVideoEvent;
import com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit.CPLOptionTextEditActivity;
import com.selrelor.cameraphotolibrary.Inner.page.VideoOptionEdit.CPLVideoOptionEditEvent;
import com.selrelor.cameraphotolibrary.Inner.page.VideoPreview.CPLVideoPreviewEvent;
import com.selrelor.cameraphotolibrary.Inner.page.WorksEdit.CPLModifyWorksNameActivity;
import com.selrelor.cameraphotolibrary.Inner.page.WorksEdit.CPLWorksEditEvent;
import com.selrelor.tv.activity.DraftDetailActivity;
import com.selrelor.tv.activity.VideoPlayActivity;
import com.selrelor.tv.commen.Constant;
import com.selrelor.cameraphotolibrary.Outer.CPLInvoke;
import com.selrelor.cameraphotolibrary.R;
import com.tencent.ugc.TXUGCRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video-creation module, opened through CPLInvoke from the app's home after its start. */
@RunWith(RobolectricTestRunner.class)
public class CreationTest {
    private Activity home;

    @Before
    public void setUp() {
        home = Screens.home();
        // Fresco's loader looks for the app's native libraries, which a device has
        home.getApplicationInfo().nativeLibraryDir = home.getApplicationInfo().dataDir;
        // the camera pages of earlier tests have finished; ending them, as Android would, empties the shared recorder
        TXUGCRecord.getInstance(home).getPartsManager().deleteAllParts();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The creation home page opens the camera for a new work and leaves the back stack; "next" waits for a clip. */
    @Test
    public void homePageOpensTheCamera() {
        CPLInvoke.openCameraFirstPage(home);
        Activity first = open(CPLAFirstActivity.class);
        Screens.tap(first.findViewById(R.id.btn_test));
        assertTrue(first.isFinishing());
        assertFalse(open(CPLCameraOpenEvent.class).findViewById(R.id.tv_next).isEnabled());
    }

    /** The beauty button, on at the start, turns beauty off and shows it off in its icon and its word. */
    @Test
    public void beautyButtonShowsTheStateItSwitchesTo() {
        View beauty = camera().findViewById(R.id.view_face_control);
        Screens.tap(beauty.findViewById(R.id.view_self));
        assertEquals("关闭美颜", ((TextView) beauty.findViewById(R.id.txt_bottom)).getText().toString());
        assertEquals(R.drawable.icon_basic_beauty_off_large,
                shadowOf(((ImageView) beauty.findViewById(R.id.imv_top)).getDrawable()).getCreatedFromResId());
    }

    /** A long press records a part, a tap another; "next" joins them, and saving uploads the clip and makes it a draft work's start. */
    @Test
    public void recordsAClipAndMakesItAWork() {
        Activity camera = camera();
        View longButton = camera.findViewById(R.id.view_camera_control_long);
        longButton.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        Screens.pass(2000);
        wallClock(500);
        longButton.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        Screens.pass(200);
        Screens.tap(record(camera).findViewById(R.id.btn_save));
        Screens.pass(1000);
        open(CPLVideoOptionEditEvent.class);
        assertEquals("未命名闪剧|draft|0000:start[]", Screens.backend().store().creation(Screens.backend().store().lastCreation()));
    }

    /** After the app restarted logged in: re-shooting a work's start offers the videos the work already uses, each with its length; picking one previews it on its uploaded cover. */
    @Test
    public void picksAMaterialOfTheWork() {
        home = Screens.home();
        Activity options = createWork();
        Screens.tap(options.findViewById(R.id.btn_remake));
        Screens.tap(open(CPLCameraOpenEvent.class).findViewById(R.id.view_choose_local_video).findViewById(R.id.view_self));
        Activity picker = open(CPLLocalVideoEvent.class);
        picker.findViewById(R.id.radio_btn_use).performClick();
        Screens.settle();
        assertTrue(Screens.texts(picker).toString(), Screens.texts(picker).toString().contains("(1)"));
        assertTrue(Screens.texts(picker).toString(), Screens.texts(picker).contains("00:04"));
        assertTrue(Screens.pickFirstOption(picker));
        Screens.settle();
        Activity preview = open(CPLVideoPreviewEvent.class);
        assertTrue(preview.findViewById(R.id.btn_save).isShown());
        Bitmap cover = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.imv_bg)).getDrawable()).getBitmap();
        assertEquals(90 + "x" + 160, cover.getWidth() + "x" + cover.getHeight()); // as the recorder drew it
    }

    /** A video of the device is picked, compressed, uploaded and made into a work. */
    @Test
    public void picksALocalVideoAndCompressesIt() throws Exception {
        File clip = new File(home.getCacheDir(), "holiday.mp4");
        new FileOutputStream(clip).close();
        final MatrixCursor videos = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION});
        videos.addRow(new Object[]{clip.getPath(), 8000});
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() {
                return true;
            }

            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                return videos;
            }

            public String getType(Uri uri) {
                return null;
            }

            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        Screens.tap(camera().findViewById(R.id.view_choose_local_video).findViewById(R.id.view_self));
        assertTrue(Screens.pickFirstOption(open(CPLLocalVideoEvent.class)));
        Screens.tap(await(CPLVideoPreviewEvent.class).findViewById(R.id.btn_save));
        await(CPLVideoOptionEditEvent.class);
        assertEquals("未命名闪剧|draft|0000:start[]", Screens.backend().store().creation(Screens.backend().store().lastCreation()));
    }

    /** Saving an empty option text is refused with a message. */
    @Test
    public void anEmptyOptionTextIsRefused() {
        Activity options = createWork();
        options.findViewById(R.id.txt).performClick();
        Activity input = open(CPLOptionTextEditActivity.class);
        Screens.tap(input.findViewById(R.id.txt_right_title));
        assertEquals("还没有填写内容", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());
    }

    /** The edit board shows the work, renames it, refuses to publish without options, previews and deletes it. */
    @Test
    public void editBoardRenamesPreviewsAndDeletes() {
        createWork();
        String id = Screens.backend().store().lastCreation();
        CPLInvoke.openWorksEditBoardPage(home, id);
        Activity board = open(CPLWorksEditEvent.class);
        assertTrue(Screens.texts(board).contains("未命名闪剧"));
        Screens.tap(board.findViewById(R.id.btn_preview_works));
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ComponentName player = preview.resolveActivity(home.getPackageManager());
        assertEquals(VideoPlayActivity.class.getName(), player.getClassName());
        assertTrue(Screens.texts(Screens.start(VideoPlayActivity.class, preview.setComponent(player))).contains("未命名闪剧"));
        Screens.tap(board.findViewById(R.id.imv_edit_works_name));
        Activity rename = open(CPLModifyWorksNameActivity.class);
        Screens.find(rename.getWindow().getDecorView(), EditText.class).setText("深夜来客");
        Screens.tap(rename.findViewById(R.id.txt_right_title));
        Screens.settle();
        assertTrue(Screens.backend().store().creation(id).startsWith("深夜来客|draft"));
        Screens.tap(board.findViewById(R.id.btn_publish_works));
        assertEquals("第一幕缺少两个回复选项", ShadowToast.getTextOfLatestToast());
        Screens.tap(board.findViewById(R.id.imv_three));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pop_confirm).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertTrue(board.isFinishing());
        assertTrue(Screens.backend().store().creation(id).startsWith("深夜来客|deleted"));
    }

    /**
     * Each option's text is typed and a clip recorded for it, and the fragment keeps the linked options;
     * the first option's fragment gets an option of its own from the edit board; the board's preview shows both
     * start options, and the picks play the fragment each links to, down to the end.
     */
    @Test
    public void editsTheBranchOptionsAndPreviewsThem() {
        Activity options = createWork();
        String id = Screens.backend().store().lastCreation();
        String[] words = {"打开门", "躲起来"};
        addOptions(options, words);
        assertEquals("未命名闪剧|draft|0000:start[打开门>0001,躲起来>0002,] 0001:end[] 0002:end[]", Screens.backend().store().creation(id));
        assertTrue(Screens.texts(options).containsAll(Arrays.asList(words)));
        CPLInvoke.openWorksEditBoardPage(home, id);
        Activity board = open(CPLWorksEditEvent.class);
        Screens.tap(board.findViewById(R.id.imv_edit_fragment_1));
        addOptions(open(CPLVideoOptionEditEvent.class), "出声");
        assertTrue(Screens.backend().store().creation(id), Screens.backend().store().creation(id).contains("0001:normal[出声>0003,]"));
        Screens.tap(board.findViewById(R.id.btn_preview_works));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity preview = Screens.start(VideoPlayActivity.class, intent.setComponent(intent.resolveActivity(home.getPackageManager())));
        RecyclerView shown = preview.findViewById(com.selrelor.tv.R.id.mRecyclerView);
        Screens.untilShown(shown);
        assertTrue(Screens.texts(preview).containsAll(Arrays.asList("打开门", "躲起来")));
        shown.getChildAt(0).findViewById(com.selrelor.tv.R.id.videoSelectRL).performClick();
        for (int i = 0; i < 100 && !Screens.texts(preview).contains("出声"); i++) {
            Screens.pass(100); // the picked fragment plays, then shows its own option
        }
        assertTrue(Screens.texts(preview).toString(), Screens.texts(preview).contains("出声"));
        wallClock(Constant.FAST_CLICK_DELAY_TIME_OPTION); // the player takes one pick in that much of the wall clock
        shown.getChildAt(0).findViewById(com.selrelor.tv.R.id.videoSelectRL).performClick();
        // the player's end screen: its field videoEndRL holds the view videoEndRL_other
        View end = preview.findViewById(com.selrelor.tv.R.id.videoEndRL_other);
        Screens.untilShown(end);
        assertTrue(end.isShown());
    }

    /** After the app restarted logged in: a draft continued from a drama's draft list opens in the option editor and plays its own clip. */
    @Test
    public void continuesADraft() {
        home = Screens.home();
        createWork();
        Activity drafts = Screens.start(DraftDetailActivity.class, new Intent().putExtra("id", "1"));
        // the list's first row is the drama's header
        assertTrue(((RecyclerView) drafts.findViewById(com.selrelor.tv.R.id.mRecyclerView)).getChildAt(1).performClick());
        assertFalse(open(CPLVideoOptionEditEvent.class).findViewById(R.id.imv_bg).isShown());
    }

    /** Types each option's text in the option editor and records a clip for it. */
    private void addOptions(Activity options, String... words) {
        RecyclerView rows = options.findViewById(R.id.option_list_view);
        for (int i = 0; i < words.length; i++) {
            if (rows.getChildAt(i).findViewById(R.id.txt) == null) {
                Screens.tap(rows.getChildAt(i).findViewById(R.id.txt_add));
                Screens.settle();
            }
            rows.getChildAt(i).findViewById(R.id.txt).performClick();
            Activity input = open(CPLOptionTextEditActivity.class);
            ((EditText) input.findViewById(R.id.edit_text)).setText(words[i]);
            Screens.tap(input.findViewById(R.id.txt_right_title));
            Screens.settle();
            rows.getChildAt(i).findViewById(R.id.btn_movie).performClick();
            Screens.tap(record(open(CPLCameraOpenEvent.class)).findViewById(R.id.btn_save));
            Screens.pass(1000);
        }
    }

    private Activity camera() {
        CPLInvoke.openCameraFirstPage(home);
        Screens.tap(open(CPLAFirstActivity.class).findViewById(R.id.btn_test));
        return open(CPLCameraOpenEvent.class);
    }

    /** Records 4 s with the tap button, stops and goes on to the preview. */
    private Activity record(Activity camera) {
        Screens.tap(camera.findViewById(R.id.view_camera_control_short));
        Screens.pass(4000);
        wallClock(200);
        Screens.tap(camera.findViewById(R.id.view_camera_control_short));
        Screens.settle();
        Screens.tap(camera.findViewById(R.id.tv_next));
        Screens.pass(500);
        return open(CPLVideoPreviewEvent.class);
    }

    /** A new work from a recorded clip; returns its option editor. */
    private Activity createWork() {
        Activity preview = record(camera());
        Screens.tap(preview.findViewById(R.id.btn_save));
        Screens.pass(1000);
        return open(CPLVideoOptionEditEvent.class);
    }

    /** The camera tells a long press from a tap, and a second tap from a slip, by the wall clock, which pass() leaves still. */
    private static void wallClock(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for work off the main thread (thumbnails, compression, upload) until the screen opens. */
    private static <T extends Activity> T await(Class<T> cls) {
        for (int i = 0; i < 50 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            Screens.pass(100);
        }
        return open(cls);
    }

    private static <T extends Activity> T open(Class<T> cls) {
        Activity next = Screens.next();
        assertTrue("opened " + next, cls.isInstance(next));
        return cls.cast(next);
    }
}
