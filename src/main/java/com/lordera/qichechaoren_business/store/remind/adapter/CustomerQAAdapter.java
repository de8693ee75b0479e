/*
 * Lists numbered question-and-answer pairs in a RecyclerView. The adapter starts empty and
 * receives its data through setList, which replaces the list and rebinds every row. Each row shows
 * a 1-based number, the subject name as the question and the solution value as the answer.
 */
package com.lordera.qichechaoren_business.store.remind.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.remind.bean.FeedbackQABean;

import java.util.List;

public class CustomerQAAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<FeedbackQABean.FeedbackQA> list;

    /**
     * Replaces the whole list and forces a full rebind; a null list is accepted and shows no rows.
     */
    public void setList(List<FeedbackQABean.FeedbackQA> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public CustomerQAAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the row's XML layout params
        // while leaving the RecyclerView to add the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_customer_qa,parent,false);
        return new CustomerQAViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CustomerQAViewHolder viewHolder = (CustomerQAViewHolder) holder;
        // The number is derived from the position: position 0 shows "1" and position 4 shows "5".
        // String.valueOf is needed because setText(int) would treat the number as a string
        // resource id.
        viewHolder.tv_qa_num.setText(String.valueOf(position+1));//序号
        viewHolder.tv_question.setText(list.get(position).getSubjectName());//问题
        viewHolder.tv_answer.setText(list.get(position).getSolutionValue());//答案

    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setList supplies a list, so binding never reads a null list.
        return list == null ? 0 : list.size();
    }


    /**
     * Looks up the three text views once per created row so rebinding only sets text.
     */
    class CustomerQAViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_qa_num;
        private TextView tv_question;
        private TextView tv_answer;


        public CustomerQAViewHolder(View view) {
            super(view);
            tv_qa_num = view.findViewById(R.id.tv_qa_num);
            tv_question = view.findViewById(R.id.tv_question);
            tv_answer = view.findViewById(R.id.tv_answer);
        }
    }
}
