/*
 * Builds a category picker from three ListViews, of which the first two are filled from a server
 * list of categories and their sub-categories. init inflates the layout and loads the categories
 * once, caching them in tflInfos; adaptInfo adds one first-column row per category, keyed by its
 * index, after a fixed 全部项目 row. Picking a first-column row rebuilds the second column from that
 * category's sub-categories, and picking a second-column row, or the 全部项目 row, reports id, label
 * and extra name to the OnSelectListener. updateShowText restores a choice by label, and
 * setDefaultSelect scrolls the lists to the recorded positions.
 */
package com.lordera.qichechaoren_business.librarypublic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.config.ApiUrls;
import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.response.CommentGoodTypeListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.CommentGoodType;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.adapter.TextAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 项目分类选择控件
 */
public class ViewType extends LinearLayout implements ViewBaseAction{

	private static final String TAG = "ViewType";

	public static final int TYPE_PROVINCIAL = 0;
	public static final int TYPE_MUNICIPAL = 1;
	public static final int TYPE_DISTRICT = 2;

	private Context context;

	/**
	 * 省级
	 */
	private ListView regionListView;
	private TextAdapter earaListViewAdapter;

	/**
	 * 市级
	 */
	private ListView plateListView;
	private TextAdapter plateListViewAdapter;

	private ListView plateListView2;
	private TextAdapter plateListViewAdapter2;
	
	/**
	 * 选择接口
	 */
	private OnSelectListener mOnSelectListener;

	/**
	 * 省级－数组组标类
	 */
	private ArrayList<String[]> groups = new ArrayList<String[]>();
	
	/**
	 * 市级－数组组标类
	 */
	private ArrayList<String[]> childrenItem = new ArrayList<String[]>();

	private ArrayList<String[]> childrenItem2 = new ArrayList<String[]>();
	
	/**
	 * Categories from the server, cached after the first non-empty reply; while null, httpGetTfl
	 * sends a request instead of reusing them. First-column row ids are indexes into this list.
	 */
	private List<CommentGoodType> tflInfos;
	
	/**
	 * Keyed by first-column row index; updateShowText copies the matched row's entry into
	 * childrenItem, and children2 likewise for the next column.
	 */
	private SparseArray<ArrayList<String[]>> children= new SparseArray<ArrayList<String[]>>();
	private SparseArray<ArrayList<String[]>> children2= new SparseArray<ArrayList<String[]>>();
	
	private int checkId;//父级分类ID
	private int checkId_P;//父级分类ID
	/**
	 * Sent as busiFlag with the category request that init issues during construction, so
	 * setbusiFlag only affects requests made after it.
	 */
	private Integer mBusiFlag = 0;
	
	private int tEaraPosition=0;//省份记录
	private int tBlockPosition=0;//城市记录

	private int tBlockPosition2=0;//城市记录
	
	/**
	 * 记录级别
	 */
	private int areaType;

	/**
	 * 最终展示内容
	 */
	private String showString = "不限";
	private String showId = "0";

	public ViewType(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public ViewType(Context context) {
		super(context);
		init(context);
	}

	public ViewType(Context context,Integer busiFlag) {
		super(context);
		this.mBusiFlag = busiFlag;
		init(context);
	}
	
	/**
	 * Labels are stored padded with spaces, so both sides are trimmed before comparing. The city
	 * is searched only in childrenItem as refilled for the matched province, and an empty province
	 * skips everything, including the scroll in setDefaultSelect.
	 */
	public void updateShowText(String province, String city){
			if (!StringUtil.isEmpty(province)) {
				for (int i = 0; i < groups.size(); i++) {
					if (groups.get(i)[1].trim().equals(province.trim())) {
						earaListViewAdapter.setSelectedPosition(i);

						childrenItem.clear();

						// Only indexes below the number of stored entries are copied; otherwise
						// the second column is left empty.
						if (i < children.size()) {
							childrenItem.addAll(children.get(i));
						}

						tEaraPosition = i;
						break;
					}
				}

				if (!StringUtil.isEmpty(city)) {
					for (int i = 0; i < childrenItem.size(); i++) {
						if (childrenItem.get(i)[1].trim().equals(city.trim())) {
							plateListViewAdapter.setSelectedPosition(i);

							childrenItem2.clear();
							if (i < children2.size()) {
								childrenItem2.addAll(children2.get(i));
							}

							tBlockPosition = i;
							break;
						}
					}
				}
				setDefaultSelect();
			}
	}
	
	/**
	 * The layout is inflated before the three lists are looked up by id, and the category load
	 * starts last, so the lists exist when its reply builds the adapters.
	 */
	private void init(final Context context) {
		this.context = context;
		LayoutInflater flater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		flater.inflate(R.layout.view_type, this, true);
		regionListView = (ListView) findViewById(R.id.listView);
		plateListView = (ListView) findViewById(R.id.listView2);
		plateListView2 = (ListView) findViewById(R.id.listView3);
		setBackgroundColor(getResources().getColor(R.color.trans));

		getAreaName();
	}

	/**
	 * 初始化一级分类列表
	 */
	private void shengAdapt(final Context context) {
		List<String> t_groups = new ArrayList<String>();
		for (String[] str : groups) {
			t_groups.add(str[1]);
		}
		earaListViewAdapter = new TextAdapter(context, t_groups,
				R.drawable.choose_eara_item_sheng_choosed,
				R.drawable.choose_eara_item_sheng_selector);
		earaListViewAdapter.setTextSize(16f);
		regionListView.setAdapter(earaListViewAdapter);
		// Each click reads the row's id: "-1" marks the 全部项目 row, anything else is an index into
		// tflInfos. For example, with rows {"-1",全部项目}, {"0",A}, {"1",B}, clicking row 2 opens
		// tflInfos[1].
		earaListViewAdapter.setOnItemClickListener(new TextAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View v, int p) {
				childrenItem.clear();
				int position = Integer.parseInt(groups.get(p)[0]);
				// The 全部项目 row reports at once with id "0" and type 0, then rebuilds the second
				// column from the just-cleared childrenItem, leaving it empty.
				if(position == -1){
					plateListView.setBackgroundColor(getResources().getColor(R.color.choose_eara_item_press_trcolor));
					plateListView2.setBackgroundColor(getResources().getColor(R.color.choose_eara_item_press_trcolor));
					areaType=0;
					showId = "-1";
					showString = groups.get(p)[1];
					if (mOnSelectListener != null) {
						mOnSelectListener.getValue("0", showString, areaType, "");
					}
					shiAdapt(context);
					plateListViewAdapter.notifyDataSetChanged();
				}else {
					plateListView2.setBackgroundColor(getResources().getColor(R.color.choose_eara_item_press_trcolor));
					plateListView.setBackgroundColor(getResources().getColor(R.color.choose_eara_item_press_color));
					// The second column starts with a 全部 row whose id is the parent tfl alone and
					// whose third element is the parent's name; each sub-category row gets the id
					// "parentTfl,childTfl", such as "5,12", and no third element.
					childrenItem.add(new String[]{tflInfos.get(position).getTfl()+"","  全部  ",tflInfos.get(position).getName()});
					checkId_P = 0;
					for(CommentGoodType.BuziListModelsEntity buzi:tflInfos.get(position).getBuziListModels()){
						String[] str = new String[] { tflInfos.get(position).getTfl()+","+buzi.getTfl(),"  " + buzi.getName() + "  "};
						childrenItem.add(str);
					}
					// Must run after childrenItem is filled, since shiAdapt copies the labels into
					// a new adapter.
					shiAdapt(context);
				}

			}
		});

	}

	private void shiAdapt(final Context context) {
		List<String> tmp_childrenItem = new ArrayList<String>();
		for (String[] str : childrenItem) {
			tmp_childrenItem.add(str[1]);
		}
		plateListViewAdapter = new TextAdapter(context, tmp_childrenItem,
				R.drawable.choose_eara_item_shi_choose,
				R.drawable.choose_eara_item_shi_selector);
		plateListViewAdapter.setTextSize(16f);
		plateListView.setAdapter(plateListViewAdapter);

		plateListViewAdapter.setOnItemClickListener(new TextAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View v, int p) {
				showId = childrenItem.get(p)[0];
				showString = childrenItem.get(p)[1];
				// Only the 全部 row carries a third element, so sub-category picks pass an empty
				// string.
				String extraInfo = childrenItem.get(p).length > 2 ? childrenItem.get(p)[2] : "";

				if (mOnSelectListener != null) {
					// areaType is assigned only in the 全部项目 branch, and only to 0, so the type
					// reported here is 0.
					mOnSelectListener.getValue(showId, showString,areaType, extraInfo);
				}
			}
		});
	}
	
	// 获取项目分类
	private void getAreaName() {
		// Added before the request, so this row always stays first, and its "-1" id sets it apart
		// from the index ids adaptInfo assigns.
		groups.add(new String[]{"-1","  全部项目  "});
		httpGetTfl(0, groups, 0);
	}

	public void setbusiFlag(Integer busiFlag){
		this.mBusiFlag = busiFlag;
	}
	
	/**
	 * With cached categories the rows are built at once. Otherwise a GET carrying storeId, model
	 * and busiFlag is queued, and only a reply with at least one category is cached and shown. A
	 * null or empty reply, or an error, which is only logged, leaves the first column without an
	 * adapter.
	 */
	private void httpGetTfl(final int model, final ArrayList<String[]> list, final int level) {
		if (tflInfos != null) {
			checkId = model;
			adaptInfo(list, level);
		} else {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("storeId", String.valueOf(UserSession.getStoreId()));
			map.put("model", String.valueOf(model));
			map.put("busiFlag", String.valueOf(mBusiFlag));
			String url = ResponseUtil.buildUrlWithParams(
					map,
					ApiUrls.getServerContentUrl);
			GsonRequest<CommentGoodTypeListResponse> request = new GsonRequest<CommentGoodTypeListResponse>(
					url,
					new TypeToken<CommentGoodTypeListResponse>() {
					}.getType(),
					new Response.Listener<CommentGoodTypeListResponse>() {
						@Override
						public void onResponse(
								CommentGoodTypeListResponse pResponse) {
							if (pResponse != null && pResponse.getInfo() != null && pResponse.getInfo().size() > 0) {
								tflInfos = pResponse.getInfo();
								checkId = model;
								adaptInfo(list, level);
							}
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							LogUtils.warnTag(TAG, "httpGetTfl failed:" + error);
						}
					});
			request.setTag(TAG);
			RequestQueueUtil.getRequestQueue().add(request);
		}
	}

	/**
	 * Appends one row per cached category with its index as the id, so calling it again on the
	 * same list adds the rows twice. Level 0 rebuilds the first column and level 1 the second;
	 * other levels only append.
	 */
	private void adaptInfo(ArrayList<String[]> list, int level) {
		int i=0;
		for (CommentGoodType h : tflInfos) {
			list.add(new String[] { ""+i, "  " + h.getName() + "  " });
			i++;
		}
		switch (level) {
			case 0:
				shengAdapt(context);
				break;
			case 1:
				shiAdapt(context);
				plateListViewAdapter.notifyDataSetChanged();
				break;
		}
	}
	
	public void setDefaultSelect(){
		regionListView.setSelection(tEaraPosition);
		plateListView.setSelection(tBlockPosition);
		plateListView2.setSelection(tBlockPosition2);
	}
	
	/**
	 * Returns the label of the last pick, including the spaces the rows are padded with, or "不限"
	 * before any pick.
	 */
	public String getShowText() {
		return showString;
	}

	public void setOnSelectListener(OnSelectListener mOnSelectListener) {
		this.mOnSelectListener = mOnSelectListener;
	}

	public interface OnSelectListener {
		/**
		 *
		 * @param showId 项目id
		 * @param showString 项目名字
		 * @param type 记录级别
		 * @param projectMasterId 所属一级分类名称，没有时为空串
		 */
		public void getValue(String showId, String showString,int type,String projectMasterId);
	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}
}
