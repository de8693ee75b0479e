/*
 * Shows insurance companies in a ListView-style list, one text row per entry that displays the
 * bean's param name. Each row is inflated once and then recycled. The CompanyViewHolder kept in
 * the row's tag holds the text view, so a reused row only needs its text replaced.
 */
package com.lordera.qichechaoren_business.store.remind.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.remind.bean.InsuranceCompanyBean;

import java.util.List;

public class CompanyAdapter extends BaseAdapter {

    /**
     * Kept as passed in and read by getCount, getItem and getView, so it must be non-null before
     * the adapter is attached.
     */
    private List<InsuranceCompanyBean> companyList;
    private Context mContext;
    
    public CompanyAdapter(Context mContext, List<InsuranceCompanyBean> companyList) {
    	this.mContext = mContext;
        this.companyList = companyList;
    }

    public int getCount() {
        return companyList.size();
    }

    public Object getItem(int position) {
        return companyList.get(position);
    }

    /**
     * The position doubles as the row id; for example the third row gets id 2.
     */
    public long getItemId(int position) {
        return position;
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CompanyViewHolder viewHolder = null;
        // A null convertView means there is no recycled row, so only then is the layout inflated
        // and the text view looked up; a recycled row gets its holder back from the tag.
        if (convertView == null) {
        	viewHolder = new CompanyViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.company_list, null);
            viewHolder.setNameView((TextView) convertView.findViewById(R.id.tv_name));
            convertView.setTag(viewHolder);
        } else {
        	viewHolder = (CompanyViewHolder) convertView.getTag();
        }

        viewHolder.nameView.setText(companyList.get(position).getParamName());
        return convertView;
	}
	
	/**
	 * Caches the row's text view so findViewById runs once per inflated row rather than on every
	 * bind.
	 */
	public class CompanyViewHolder {
		

		TextView nameView;
		
		public TextView getNameView() {
			return nameView;
		}
		public void setNameView(TextView nameView) {
			this.nameView = nameView;
		}

	}
}
