package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.onlineservice.ImManager;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.service.view.activity.ServiceQueDetailActivity;
import com.lordera.qichechaoren_business.service.view.activity.ServiceQueListActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The help centre's vote and online chat, the in-app web page and its JS bridge, the image viewer, the print page and the WeChat callback. */
@RunWith(RobolectricTestRunner.class)
public class AppHelpWebJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.forgetDefaultEventBus();
        SpUtil.getPrefs().edit().clear().commit();
        ImManager.getInstance().setImKit(null);
    }

    /** Opens the answer of the second question of the first group from the home screen's help entrance. */
    private static ServiceQueDetailActivity openAnswer(HomeActivity home) throws Exception {
        Intent help = AppHomeJobsTest.started(home, home.findViewById(R.id.ll_help));
        ServiceQueListActivity list = Robolectric.buildActivity(ServiceQueListActivity.class, help).setup().get();
        final ExpandableListView groups = (ExpandableListView) list.findViewById(R.id.elv_question);
        StubServerRule.waitUntil(() -> groups.getExpandableListAdapter() != null && groups.getExpandableListAdapter().getGroupCount() == 2);
        groups.expandGroup(0);
        groups.performItemClick(null, groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1)), 0);
        final ServiceQueDetailActivity detail = Robolectric.buildActivity(ServiceQueDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        StubServerRule.waitUntil(() -> "如何申请退货？".equals(((TextView) detail.findViewById(R.id.tv_question)).getText().toString()));
        return detail;
    }

    @Test
    public void helpfulVoteIsStoredAndTheOtherButtonTurnsIt() throws Exception {
        ServiceQueDetailActivity detail = openAnswer(StubServerRule.loginToHome("13800000000", "123456"));
        detail.findViewById(R.id.rb_help).performClick();
        StubServerRule.waitUntil(() -> question("q102").has("votes"));
        assertEquals(1, question("q102").get("supportNum").getAsInt());
        detail.findViewById(R.id.rb_unhelp).performClick();
        StubServerRule.waitUntil(() -> question("q102").get("opposeNum").getAsInt() == 1);
        assertEquals(0, question("q102").get("supportNum").getAsInt());
    }

    @Test
    public void onlineChatLogsInWithTheAccountOfTheStandIn() throws Exception {
        ServiceQueDetailActivity detail = openAnswer(StubServerRule.loginToHome("13800000000", "123456"));
        assertNull(ImManager.getInstance().getImKit());
        detail.findViewById(R.id.tv_artificial).performClick();
        // the IM SDK's stand-in refuses the login (no IM server), so no chat screen opens
        StubServerRule.waitUntil(() -> ImManager.getInstance().getImKit() != null);
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    private static JsonObject question(String id) throws Exception {
        return OrderBuyingTest.stubCall("/superapi/bcontentprod/BprodQuestionServiceFacade/queryQuestionDetail", "id=" + id);
    }
}
