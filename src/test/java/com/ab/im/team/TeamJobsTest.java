/*
 * Drives the team screens under Robolectric as the account bob0001, whose MineSession each test
 * starts fresh and stops afterward. One test creates a team through the create screen, hands that
 * screen's result back to the list by hand and checks the list grows. The other test creates a
 * team and has a second account join it through the server-side routes. It then deletes the team
 * from the list and checks that the member now belongs to the default team. The list fills only
 * after its requests answer, so every check on it polls with waitUntil.
 */
package com.ab.im.team;

import static com.ab.im.mine.MineSession.settle;
import static com.ab.im.mine.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ab.base.http.model.TeamInfoModel;
import com.ab.im.mine.MineSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import server.Store;
import server.routes.MineRoutes;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeamJobsTest {
    private MineSession session;

    @Before
    public void setUp() {
        session = MineSession.start("bob0001", "bobpass1", "Bob");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Reads the team names from the adapter's current data, in list order; the create test polls
     * this until the new name appears.
     */
    private static List<String> names(TeamListActivity list) {
        List<String> out = new ArrayList<>();
        for (TeamInfoModel t : list.listAdapter.getData()) out.add(t.getTeamName());
        return out;
    }

    @Test
    public void createdTeamIsListed() {
        ActivityController<TeamListActivity> controller = Robolectric.buildActivity(TeamListActivity.class).setup();
        TeamListActivity list = controller.get();
        // The fresh account's list holds exactly one team before anything is created; the later
        // count of 2 rests on this.
        waitUntil(() -> list.listAdapter.getData().size() == 1);
        settle();

        list.mBinding.titleCreateTv.performClick();
        // Robolectric records the started activity instead of launching it, so the create screen
        // is built from that intent by hand and the list is paused and stopped as a real launch
        // would do.
        Intent toCreate = shadowOf(list).getNextStartedActivityForResult().intent;
        controller.pause().stop();
        CreateTeamActivity create = Robolectric.buildActivity(CreateTeamActivity.class, toCreate).setup().get();
        create.mBinding.createTeamNameEdt.setText("Sales");
        settle();
        create.getRightTvMenu().performClick();
        waitUntil(create::isFinishing);

        ShadowActivity result = shadowOf(create);
        // The create screen's result is delivered to the list manually, paired with the same
        // intent it was started for, before the list restarts and resumes.
        shadowOf(list).receiveResult(toCreate, result.getResultCode(), result.getResultIntent());
        controller.restart().resume();
        waitUntil(() -> names(list).contains("Sales"));
        assertEquals(2, list.listAdapter.getData().size());
    }

    @Test
    public void deletingATeamMovesItsMembersToTheDefaultTeam() {
        MineRoutes mine = MineRoutes.of(session.server.store());
        CreateTeamActivity create = Robolectric.buildActivity(CreateTeamActivity.class).setup().get();
        create.createTeam("Sales");
        waitUntil(create::isFinishing);
        MineRoutes.Team home = mine.defaultTeam(session.account.uid);
        MineRoutes.Team sales = null;
        // Of the teams the routes hold, the one that is not the default is taken as Sales; this
        // holds only while mine.teams contains no team other than these two.
        for (MineRoutes.Team t : mine.teams.values()) {
            if (t != home) sales = t;
        }
        Store.Account member = session.server.store().createAccount("member01", "memberpw1", "Member");
        mine.joinTeam(member.uid, sales.inviteCode);

        TeamListActivity list = Robolectric.buildActivity(TeamListActivity.class).setup().get();
        waitUntil(() -> list.listAdapter.getData().size() == 2);
        // Index 1 is treated as the Sales team, so the default team is expected first in the list.
        list.deleteTeam(list.listAdapter.getData().get(1));
        waitUntil(() -> list.listAdapter.getData().size() == 1);

        // Only the default team remains, and its invite count of 1 is the member moved there from
        // the deleted team.
        assertEquals(1, list.listAdapter.getData().get(0).getTotalInviteNum());
        assertEquals(home.teamId, member.settings.get("teamId"));
    }
}
