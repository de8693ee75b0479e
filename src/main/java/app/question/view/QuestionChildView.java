/*
 * Builds and fills one numbered row of a question list from a single inflated layout. The
 * constructor inflates the row and finds its two text views once, and setData only rewrites their
 * text, so one instance can be bound to different positions. The presenter argument is accepted
 * but not stored.
 */
package app.question.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.service.IServerQueListAdapterContract;
import com.lordera.qichechaoren_business.service.R;
import com.lordera.qichechaoren_business.service.bean.QuestionBean;

public class QuestionChildView implements IServerQueListAdapterContract.IChildView {

    private View view;

    private Context context;

    TextView index;

    TextView question;


    public QuestionChildView(Context context, IServerQueListAdapterContract.IPresenter mPresenter) {
        view = View.inflate(context, R.layout.adapter_question_child, null);

        this.context = context;

        index = (TextView) view.findViewById(R.id.tv_index);
        question = (TextView) view.findViewById(R.id.tv_question);
    }


    @Override
    public void setData(int mPosition, QuestionBean bean) {
        // The position is zero-based, so position 0 shows "1." and position 4 shows "5.".
        index.setText((mPosition+1) + ".");
        question.setText(bean.getQuestion());
    }


    @Override
    public View getView() {

        return view;
    }

}
