/*
 * Shows one crew member's profile: a header with blurred background, round avatar, name and job
 * label, above a three-column grid of their series loaded page by page. The member id, function
 * code, image URL and name come from the launching Intent. getVideoFragment sends the page
 * request, and handleMsg parses the JSON reply to replace or append grid data, caching the first
 * page through ProfileDetailListDao. The scroll listener and XRefreshView's load-more both request
 * the next page, gated by the shared iscanLoading flag. As the list scrolls, the action bar fades
 * from clear to opaque white.
 */
package com.selrelor.tv.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.selrelor.tv.R;
import com.selrelor.tv.adapter.ProfileAdapter;
import com.selrelor.tv.bao.ProfileDetailListDao;
import com.selrelor.tv.base.BaseActivity;
import com.selrelor.tv.base.BaseBusEvent;
import com.selrelor.tv.bean.PerformerDetailBean;
import com.selrelor.tv.bean.SeriesDataBean;
import com.selrelor.tv.bean.SeriesListBean;
import com.selrelor.tv.bean.info.ProfileDetailListInfo;
import com.selrelor.tv.commen.UserState;
import com.selrelor.tv.popup.MToast;
import com.selrelor.tv.utils.CommonUtils;
import com.selrelor.tv.utils.DES;
import com.selrelor.tv.utils.Intents;
import com.selrelor.tv.utils.LogUtils;
import com.selrelor.tv.utils.NetworkUtil;
import com.selrelor.tv.utils.glide.GlideUtils;
import com.selrelor.tv.view.CustomGifHeader;
import com.selrelor.tv.view.CustomLoadMoreView;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The request tag 10031 passed to getData in getVideoFragment is the same value handleMsg switches
 * on to process the reply.
 */
public class ProfileActivityCopy extends BaseActivity {

	private Activity context;
	private RecyclerView recyclerView;
	private RelativeLayout mRlActionbar;
	private List<SeriesDataBean> mdatas = new ArrayList<>();
	/**
	 * Holds the GridLayoutManager made in initView; it is used for findLastVisibleItemPosition in
	 * the scroll listener.
	 */
	private LinearLayoutManager layoutManager;

	private String performerId;
	private ProfileAdapter profileAdapter;
	private CustomLoadMoreView customLoadMoreView;
	private ImageView mIvBg,mIvAvatar,mIvJob;
	private TextView mTvName,mTvJob,mTvNameTop;

	/**
	 * 10.制作人；20.导演；30.演员；40.编剧；50.后期
	 */
	private int funcCode;
	private String imageUrl;
	private String name;

	private XRefreshView xRefreshView;

	/**
	 * Running sum of the scroll listener's dy values, in pixels, which drives the action bar fade.
	 */
	private int currentY;
	/**
	 * Height of the header background image, set once after its first layout; it stays 0 until
	 * then.
	 */
	private int height;
	private boolean isBottom=false;
	/**
	 * True only after a reply has arrived and more pages may exist; cleared before each page
	 * request so the same page is not fetched twice.
	 */
	private boolean iscanLoading=false;
	/**
	 * Set when a reply holds fewer than 18 items, marking the last page.
	 */
	private boolean toBootom=false;
	private PerformerDetailBean bean;
	/**
	 * One-based page number sent as pageNO; handleMsg rolls it back when the server reports an
	 * error.
	 */
	private int page=1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile);
		//注册EventBus
		EventBus.getDefault().register(this);
		initView();
		initData();
		setListener();
	}

	@Override
	public void initView() {
		context = this;
		RelativeLayout mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
		mRlActionbar = (RelativeLayout) findViewById(R.id.rl_actionbar);
		mTvNameTop = (TextView) findViewById(R.id.tv_profile_name_top);
		mRlBack.setOnClickListener(this);

		recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
		xRefreshView = (XRefreshView) findViewById(R.id.xrefreshview);

		recyclerView.setHasFixedSize(true);
		layoutManager = new GridLayoutManager(context, 3);
		recyclerView.setLayoutManager(layoutManager);

		/**列表适配器**/
		profileAdapter = new ProfileAdapter(R.layout.item_profile, mdatas);
		customLoadMoreView=new CustomLoadMoreView();
		// Building the header here assigns mIvBg, which the layout observer below needs.
		profileAdapter.setHeaderView(getHeaderView());
		recyclerView.setAdapter(profileAdapter);
		profileAdapter.setUpFetchEnable(false);
		xRefreshView.setPullRefreshEnable(false);//不启用下拉刷新

		CustomGifHeader header = new CustomGifHeader(context);//context是Activity或Fragment的context
		xRefreshView.setCustomHeaderView(header);//设置自定义Header

		xRefreshView.setMoveForHorizontal(true);
		xRefreshView.setSilenceLoadMore(true);
		xRefreshView.setPreLoadCount(4);
		xRefreshView.setMoveHeadWhenDisablePullRefresh(false);
		xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
			@Override
			public void onRefresh(){
				// After a 2 s delay, a logged-in refresh restarts at page 1, so handleMsg replaces
				// the grid instead of appending to it.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if(UserState.getLoginStatus()){
							page = 1;
							toBootom = false;
							getVideoFragment(String.valueOf(page));
						}

					}
				}, 2000);
			}
			@Override
			public void onRefresh(boolean isPullDown) {

			}
			@Override
			public void onLoadMore(boolean isSlience) {
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {//上拉加载更多
						// Requests the next page only if the last reply has arrived, the user is
						// logged in and the network is up. stopLoadMore runs in every case so the
						// footer never stays in its loading state.
						if(iscanLoading && UserState.getLoginStatus() && NetworkUtil.isNetwork(context)){
							page ++;
							iscanLoading = false;
							getVideoFragment(String.valueOf(page));
						}
						xRefreshView.stopLoadMore();
					}
				}, 1000);

			}
			@Override
			public void onRelease(float direction) {
			}
			@Override
			public void onHeaderMove(double headerMovePercent, int offsetY) {
			}
		});

		// The listener removes itself, so the background height is read only once, after the
		// header's first layout.
		ViewTreeObserver vto = mIvBg.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout()
			{
				mIvBg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				height = mIvBg.getHeight();
			}
		});

		recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				int lastVisibleItem =layoutManager .findLastVisibleItemPosition();
				// The adapter count includes the header view, so its last index is compared with
				// the last visible position.
				isBottom = profileAdapter.getItemCount()-1 == lastVisibleItem;
				//上拉
				if(dy>0){
					if(iscanLoading){
						//加载数据
						if(UserState.getLoginStatus() && NetworkUtil.isNetwork(context)){
							page++;
							iscanLoading =false;
							getVideoFragment(String.valueOf(page));
						}
					}else{
						if(dy>50){
							if(isBottom&&toBootom){
							}
						}
					}

				}
				currentY+=dy;
				// Example with height 400: currentY 100 gives scale 0.25 and alpha 63 after the
				// int cast, and the title stays blank. currentY 300 gives alpha 191 and shows the
				// name. Past 400, the bar is fully opaque white. While height is 0, any positive
				// currentY goes straight to the opaque branch.
				if (currentY <= 0) {
					mRlActionbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
					mTvNameTop.setText("");
				} else if (currentY > 0 && currentY <= height) {
					float scale = (float) currentY / height;
					float alpha = (255 * scale);
					mRlActionbar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
					if(scale>0.5){
						if(bean!=null&&bean.data!=null ){
							if(name!=null&&!TextUtils.isEmpty(name)){
								mTvNameTop.setText(name);
							}
						}
					}else{
						mTvNameTop.setText("");
					}

				}else{
					mRlActionbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
					mTvNameTop.setText(name);
				}
			}
		});
	}

	/**
	 * Inflates the profile header and keeps its widgets in fields for initWidget and the scroll
	 * fade.
	 */
	private View getHeaderView(){
		View headerView =View.inflate(context, R.layout.header_profile,null);
		mIvBg= (ImageView) headerView.findViewById(R.id.iv_header_profile_bg);
		mIvAvatar= (ImageView) headerView.findViewById(R.id.iv_header_profile_avatar);
		mTvName= (TextView) headerView.findViewById(R.id.tv_header_profile_name);
		mTvJob= (TextView) headerView.findViewById(R.id.tv_header_profile_job);
		mIvJob= (ImageView) headerView.findViewById(R.id.iv_header_profile_job);
		return headerView;
	}

	@Override
	public void initData() {
		CommonUtils.setStatusBar(context);
		performerId = getIntent().getStringExtra("id");
		// A missing code defaults to 0, which falls to initWidget's default case: a generic icon
		// and empty job text.
		funcCode = getIntent().getIntExtra("code", 0);
		imageUrl = getIntent().getStringExtra("image");
		name = getIntent().getStringExtra("name");
		initWidget();
		getVideoFragment(String.valueOf(page));
	}

	@Override
	public void setListener() {
		profileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
				// Opens the series detail screen for the clicked item's id.
				Intents.seriesDetailActivity(context, mdatas.get(position).id, 2,false,"");
			}
		});
	}

	@Subscribe
	public void onEvent(BaseBusEvent busEvent) {
		if (busEvent != null && busEvent.getCode() != null) {
			switch (busEvent.getCode()) {
				default:
					break;
			}
		}

	}

	@Override
	public void handleMsg(Message msg) {
		// The reply body is read from the message's "json" extra.
		String json=msg.getData().getString("json");
		switch (msg.what) {
			case 10031:
				// Stops both refresh indicators and reopens loading before the reply is inspected;
				// on page 1 the old grid is cleared first.
				xRefreshView.stopRefresh();
				xRefreshView.stopLoadMore();
				profileAdapter.loadMoreComplete();
				iscanLoading = true;
				if (page == 1) {
					mdatas.clear();
					profileAdapter.notifyDataSetChanged();
				}
				LogUtils.d(json);

				profileAdapter.getLoadMoreViewPosition();
				SeriesListBean bean = SeriesListBean.getBean(json);

				if (bean.code == 0) {
					if (bean.data.size() > 0) {
						//当数据小于18个时，认为没有数据了，及时更新UI
						if(bean.data.size()<18){
							iscanLoading=false;
							toBootom=true;
						}
						else{
							toBootom=false;
						}

					} else {
						// An empty reply also marks the end, sets the load-more view status to 4
						// and removes the footer.
						iscanLoading=false;
						toBootom=true;
						//没有更多的
						profileAdapter.loadMoreFail();
						customLoadMoreView.setLoadMoreStatus(4);
						profileAdapter.removeAllFooterView();
					}
					if (profileAdapter != null) {
						// Page 1 replaces the grid and caches the raw JSON; later pages are
						// appended.
						if (page == 1) {
							profileAdapter.replaceData(bean.data);
							updateListDB(json);
						} else {
							if (bean.data != null) {
								profileAdapter.addData(bean.data);
							}
						}
					}
				} else {
					// Undoes the caller's page++ so the next attempt asks for the same page;
					// iscanLoading was already reset above, which allows a retry.
					page--;
					MToast.makeLongText(bean.message);
				}

				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_back:
				this.finish();
				break;
			default:
				break;
		}
	}

	private void initWidget(){
		// Both images load only when a URL was passed: a blurred copy for the background and a
		// circular crop for the avatar.
		if (!TextUtils.isEmpty(imageUrl)){
			GlideUtils.setBlurImage(context, imageUrl, mIvBg);
			GlideUtils.setNetCircleImage(context, imageUrl, mIvAvatar);
		}
		mTvName.setText(name);

		String job ="";
		// Maps funcCode to a job label and icon. Code 50 and unknown codes share the generic crew
		// icon, but only 50 gets a label.
		switch (funcCode) {
			case 10:
				job = "制作人";
				mIvJob.setImageResource(R.mipmap.sj_icon_crew_maker);
				break;
			case 20:
				job = "导演";
				mIvJob.setImageResource(R.mipmap.sj_icon_crew_director);
				break;
			case 30:
				job = "演员";
				mIvJob.setImageResource(R.mipmap.sj_icon_crew_actor);
				break;
			case 40:
				job = "编剧";
				mIvJob.setImageResource(R.mipmap.sj_icon_crew_scriptwriter);
				break;
			case 50:
				job = "后期";
				mIvJob.setImageResource(R.mipmap.sj_icon_crew);
				break;
			default:
				mIvJob.setImageResource(R.mipmap.sj_icon_crew);
				break;
		}
		mTvJob.setText(job);
	}

	/**缓存数据
	 * @param data
	 */
	private void updateListDB(String data){
		// Keeps one cached row per performer id and function code pair: it updates the row when a
		// query finds one and inserts otherwise.
		ProfileDetailListDao dao=new ProfileDetailListDao();

		ProfileDetailListInfo info=new ProfileDetailListInfo();
		info.id = performerId;
		info.code = funcCode + "";
		info.data = data;
		//根据实际结果判断是更新还是插入信息
		if(dao.query(performerId,funcCode+"")!=null){
			dao.update(info);
		}else{
			dao.insert(info);
		}
	}

	private void getVideoFragment(String page){
		// Each query value is DES-encrypted before sending. Without a network, only a toast is
		// shown and no request is made, so handleMsg is not called.
		if (NetworkUtil.isNetwork(context)){
			RequestParams params=new RequestParams();
			params.addQueryStringParameter("userId", DES.DesEncrypt(performerId));
			params.addQueryStringParameter("funcCode", DES.DesEncrypt(funcCode+""));
			params.addQueryStringParameter("pageNO", DES.DesEncrypt(page));
			getData(10031,"https://api.video.example/game/crew", params, HttpRequest.HttpMethod.GET);
		}else {
			MToast.makeShortText(R.string.network_anomaly);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// StatService's onResume and onPause calls are paired across the two lifecycle callbacks.
		StatService.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Balances the EventBus registration made in onCreate.
		EventBus.getDefault().unregister(this);
	}
}
