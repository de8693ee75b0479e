/*
 * Builds one group header of the question list, holding an icon, a title and an expand or collapse
 * label in a single inflated layout. The views are looked up once in the constructor, and setData,
 * setCollapse and setExpand only update them, so one instance can be rebound. The presenter
 * argument is accepted but not stored.
 */
package app.question.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.service.IServerQueListAdapterContract;
import com.lordera.qichechaoren_business.service.R;
import com.lordera.qichechaoren_business.service.bean.ServiceQueBean;

public class QuestionGroupView implements IServerQueListAdapterContract.IGroupView {

    private View view;

    private Context context;

    ImageView icon;

    TextView name;

    TextView expand;

    public QuestionGroupView(Context context, IServerQueListAdapterContract.IPresenter mPresenter) {
        view = View.inflate(context, R.layout.adapter_question_group, null);

        this.context = context;

        icon = (ImageView) view.findViewById(R.id.iv_icon);
        name = (TextView) view.findViewById(R.id.tv_name);
        expand = (TextView) view.findViewById(R.id.tv_expand);
    }


    @Override
    public void setData(ServiceQueBean bean) {

        ImageLoader.loadImageMaybeThumb(context, bean.getImgUrl(), icon, false);
        name.setText(bean.getTitle());

    }


    @Override
    public void setCollapse() {

        // The label shows the opposite of the current state: the collapsed state shows the
        // service_expand string, and setExpand below shows service_collaps.
        expand.setText(context.getString(R.string.service_expand));
    }

    @Override
    public void setExpand() {

        expand.setText(context.getString(R.string.service_collaps));
    }

    @Override
    public View getView() {
        return view;
    }

}
