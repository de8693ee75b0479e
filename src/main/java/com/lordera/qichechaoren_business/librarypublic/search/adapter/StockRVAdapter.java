/*
 * Shows stock search results in a RecyclerView, one row per StockGoodsItemBean, with the name,
 * category, brand, last stock-in time, stock counts and cost prices. setDatas sets the list that
 * onBindViewHolder reads, and addMoreDatas appends to it afterwards; this adapter attaches no
 * click handling to the rows.
 */
package com.lordera.qichechaoren_business.librarypublic.search.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.bean.CommonItemBean;
import com.lordera.qichechaoren_business.librarypublic.search.bean.StockGoodsItemBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;

import java.util.List;

/**
 * 搜索商品结果页面adapter
 * 
 */

public class StockRVAdapter<T extends CommonItemBean> extends BaseRVAdapter<T> {


	@Override
	public  void setDatas(List<T> datas) {
		// Keeps the given list itself; a null list makes getItemCount report zero.
		mDatas = datas;
		notifyDataSetChanged();
	}


	@Override
	public void addMoreDatas(List<T> datas) {
		if (datas != null && datas.size() > 0){
			// Inserts after the last existing item. For example, 20 rows plus 10 new ones notifies
			// positions 20 to 29. This requires setDatas to have supplied a non-null, modifiable
			// list.
			int start = mDatas.size();
			mDatas.addAll(start, datas);
			notifyItemRangeInserted(start, datas.size());
		}
	}

	@Override
	public StockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search_stock, parent, false);
		return new StockViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		StockViewHolder stockViewHolder = (StockViewHolder) holder;
		// Each item must be a StockGoodsItemBean, or this cast throws.
		StockGoodsItemBean stockBean = (StockGoodsItemBean) mDatas.get(position);
		stockViewHolder.tv_goods_name.setText(stockBean.getItemName());//商品名称
		stockViewHolder.tv_goods_categroy.setText(stockBean.getCategoryName());//	商品类型
		stockViewHolder.tv_goods_brand.setText(stockBean.getBrandName());//商品品牌名
		stockViewHolder.tv_stock_in_date.setText(stockBean.getLastInStockTime());//最新入库时间
		// Numbers go through String.valueOf because, for an int, TextView.setText would look the
		// value up as a string resource id.
		stockViewHolder.tv_total_stock_count.setText(String.valueOf(stockBean.getStockNumber()));//	该商品的总库存
		// The average unit cost and the total cost both go through PriceUtil.formatFenCurrency, so
		// they share one currency format.
		stockViewHolder.tv_goods_price.setText(PriceUtil.formatFenCurrency(stockBean.getAvgCostPrice()));//	商品的单个价格
		stockViewHolder.tv_goods_total_price.setText(PriceUtil.formatFenCurrency(stockBean.getTotalCostPrice()));//	商品的总价
		stockViewHolder.tv_ji_pang_liao.setText(String.valueOf(stockBean.getPickingStock()));//	商品拣盘量
		stockViewHolder.tv_goods_on_the_way.setText(String.valueOf(stockBean.getPendingStock())); //	商品的在途量

	}


	@Override
	public int getItemCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	/**
	 * 库存展示
	 */
	public class StockViewHolder extends RecyclerView.ViewHolder {
		private TextView tv_goods_name;
		private TextView tv_goods_categroy;
		private TextView tv_goods_brand;
		private TextView tv_stock_in_date;
		private TextView tv_total_stock_count;
		private TextView tv_goods_price;
		private TextView tv_goods_total_price;
		private TextView tv_ji_pang_liao;
		private TextView tv_goods_on_the_way;

		/**
		 * Finds every child view once per created row, so binding only assigns text.
		 */
		public StockViewHolder(View view) {
			super(view);
			//查询结果的商品
			tv_goods_name =(TextView)view.findViewById(R.id.tv_goods_name);
			tv_goods_categroy=(TextView)view.findViewById(R.id.tv_goods_categroy);
			tv_goods_brand=(TextView)view.findViewById(R.id.tv_goods_brand);
			tv_stock_in_date=(TextView)view.findViewById(R.id.tv_stock_in_date);
			tv_total_stock_count=(TextView)view.findViewById(R.id.tv_total_stock_count);
			tv_goods_price=(TextView)view.findViewById(R.id.tv_goods_price);
			tv_goods_total_price=(TextView)view.findViewById(R.id.tv_goods_total_price);
			tv_ji_pang_liao=(TextView)view.findViewById(R.id.tv_ji_pang_liao);
			tv_goods_on_the_way=(TextView)view.findViewById(R.id.tv_goods_on_the_way);
		}
	}


}
