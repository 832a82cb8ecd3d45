/*
 * Drives the whole app as a user would. Each test starts Wallpaper, waits for it to open the menu,
 * then clicks through to a section and back. AsyncTask work is held in a paused executor and the
 * choreographer is paused, so the tests choose when background work runs and move time forward in
 * 16 ms frames. next reads the last started intent and builds that screen from it, chaining
 * screens in the order the app starts them.
 */
package com.welvenia.rtoappgujarati;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;

/** Every job, as a user reaches it from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Tasks handed to the overridden AsyncTask executor wait here until runAll, so a test can
     * inspect a screen while its background work is still pending.
     */
    PausedExecutorService executor = new PausedExecutorService();

    @Before
    public void pauseBackground() {
        // Runs before every test. Frames then advance only through idle, and background work runs
        // only through executor.runAll.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        ShadowChoreographer.setPaused(true);
    }

    /** Lets `ms` of time pass a frame at a time, so that view animations run as they would. */
    static void idle(long ms) {
        // Steps in whole 16 ms frames, rounding up: idle(1200) runs 75 frames, idle(10) one frame,
        // and idle(500) 32 frames, or 512 ms.
        for (long t = 0; t < ms; t += 16) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** The screen that `from` started last, created from its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails unless the last started screen has the expected class. setup() then creates,
        // starts and resumes it with that intent, extras included.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T open(Activity menu, int button, Class<T> type) {
        menu.findViewById(button).performClick();
        // Every section is opened this way, so the menu must finish itself on each of these
        // buttons.
        assertTrue(menu.isFinishing());
        return next(menu, type);
    }

    /** Presses back on a section and returns the menu that it opens. */
    static OptionActivity back(Activity section) {
        // Calls onBackPressed directly, so the screen's own back handling runs; it must finish the
        // screen and start a menu.
        section.onBackPressed();
        assertTrue(section.isFinishing());
        return next(section, OptionActivity.class);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Taps the choice that is the answer, or with right false one that is not. */
    static void tap(Activity screen, String answer, boolean right) {
        for (int id : new int[]{R.id.btnOption1, R.id.btnOption2, R.id.btnOption3}) {
            // Matching equals(answer) against right picks the first button that shows the answer
            // when right is true, or the first that does not when false. If no button matches,
            // nothing is tapped.
            if (text(screen.findViewById(id)).equals(answer) == right) {
                screen.findViewById(id).performClick();
                return;
            }
        }
    }

    /** Takes an exam from the menu, the first `right` answers right and the rest wrong. */
    Result exam(int right) {
        Exam exam = open(launch(), R.id.btnExam, Exam.class);
        for (int i = 0; i < 15; i++) {
            // Answers come from exam.questionList, which holds the shuffled test order. i < right
            // makes the first `right` taps correct: exam(8) gets indexes 0–7 right and 8–14 wrong.
            tap(exam, exam.questionList.get(i).getAnswer(), i < right);
        }
        // After the 15th tap the exam must be finishing, with Result as the next started screen.
        assertTrue(exam.isFinishing());
        return next(exam, Result.class);
    }

    /** Starts the launcher and lets it open the menu. */
    OptionActivity launch() {
        Wallpaper splash = Robolectric.buildActivity(Wallpaper.class).setup().get();
        // Frames first, then the queued background work, then one more frame; by then the splash
        // must have finished and started the menu.
        idle(1200);
        executor.runAll();
        idle(10);
        assertTrue(splash.isFinishing());
        return next(splash, OptionActivity.class);
    }

    @Test
    public void firstLaunchBuildsTheDatabaseLaterLaunchesKeepIt() {
        Wallpaper splash = Robolectric.buildActivity(Wallpaper.class).setup().get();
        idle(1200);
        // While the queued work has not run, the progress view shows on a first launch.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progress_view).getVisibility());
        executor.runAll();
        idle(10);
        next(splash, OptionActivity.class);
        ArrayList<QuestionConst> stored = new DatabaseHandler(splash).getAllQuestions();
        // The first launch stores 16 questions. Index 3 must carry a photo name and index 7 a
        // known answer, which checks both order and content.
        assertEquals(16, stored.size());
        assertEquals("sign_stop", stored.get(3).getPhoto());
        assertEquals("હેલ્મેટ", stored.get(7).getAnswer());

        // One extra row makes 17. The second launch must keep it, keep the progress view
        // invisible, and open the menu without runAll.
        new DatabaseHandler(splash).addQuestion(new QuestionConst("q", "a", "b", "c", ""));
        splash = Robolectric.buildActivity(Wallpaper.class).setup().get();
        idle(1200);
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.progress_view).getVisibility());
        next(splash, OptionActivity.class);
        assertEquals(17, new DatabaseHandler(splash).getAllQuestions().size());
    }

    @Test
    public void menuRevealsButtonsInTurnAndBackAsksBeforeLeaving() {
        OptionActivity menu = launch();
        View question = menu.findViewById(R.id.btnQuestion), rate = menu.findViewById(R.id.btnRate);
        // Menu buttons start invisible and appear in turn: the question button within 512 ms of
        // frames, the rate button within about 900 ms more.
        assertEquals(View.INVISIBLE, question.getVisibility());
        idle(500);
        assertEquals(View.VISIBLE, question.getVisibility());
        assertEquals(View.INVISIBLE, rate.getVisibility());
        idle(900);
        assertEquals(View.VISIBLE, rate.getVisibility());

        menu.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // "no" must close the dialog and leave the menu open; a second back followed by "yes" must
        // finish the menu.
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        dialog.findViewById(R.id.yes).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void questionBankListsEveryQuestionWithItsAnswer() {
        OptionActivity menu = launch();
        Question bank = open(menu, R.id.btnQuestion, Question.class);
        ListView list = bank.findViewById(R.id.firstListView);
        ArrayList<QuestionConst> stored = new DatabaseHandler(bank).getAllQuestions();
        // The adapter count must match the stored count. Each row is built with getView and
        // checked for the question and the answer, each after its prefix.
        assertEquals(stored.size(), list.getAdapter().getCount());
        for (int i = 0; i < stored.size(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals("પ્રશ્ન : " + stored.get(i).getQuestion(), text(row.findViewById(R.id.tvQuestion)));
            assertEquals("જવાબ આપો : " + stored.get(i).getAnswer(), text(row.findViewById(R.id.tvAnswer)));
        }
        back(bank);
    }

    @Test
    public void practiceSaysRightOrWrongWithTheAnswerAndGoesRound() {
        Practice practice = open(launch(), R.id.btnPractice, Practice.class);
        ArrayList<QuestionConst> stored = new DatabaseHandler(practice).getAllQuestions();
        // The first tap is right and every later one wrong. After each tap the verdict must name
        // that question's answer.
        tap(practice, stored.get(0).getAnswer(), true);
        assertEquals("સાચો જવાબ : " + stored.get(0).getAnswer(), text(practice.tvVerdict));
        assertEquals("2. " + stored.get(1).getQuestion(), text(practice.tvQuestion));
        for (int i = 1; i < stored.size(); i++) {
            tap(practice, stored.get(i).getAnswer(), false);
            assertEquals("ખોટો જવાબ. સાચો જવાબ : " + stored.get(i).getAnswer(), text(practice.tvVerdict));
            // showQuestion has already moved on, so the photo view must follow the next question's
            // photo, wrapping to index 0 after the last.
            boolean photo = !stored.get((i + 1) % stored.size()).getPhoto().isEmpty();
            assertEquals(photo ? View.VISIBLE : View.GONE, practice.ivPhoto.getVisibility());
        }
        // After 16 taps on 16 questions, position has wrapped to 0, so the first question shows
        // again as number 1.
        assertEquals("1. " + stored.get(0).getQuestion(), text(practice.tvQuestion));
        back(practice);
    }

    @Test
    public void examWithEveryAnswerRightPassesWithFifteen() {
        Result result = exam(15);
        assertEquals("Congratulations , You have passed ", text(result.tvResult));
        assertEquals("તમારો સ્કોર : 15\n\n પાસ સ્કોર : 9", text(result.tvScore));
        back(result);
    }

    @Test
    public void passMarkIsNineAndReviewShowsEveryAnswer() {
        // Eight right answers fail. Index 8 is the ninth question and the first wrong one, so its
        // card must read "9. " and carry the sad mark; exam(9) passing then fixes the pass mark at
        // nine.
        Result result = exam(8);
        assertEquals("તમે નિષ્ફળ ગયા છો", text(result.tvResult));
        result.findViewById(R.id.btnViewResult).performClick();
        Result_Card review = next(result, Result_Card.class);
        LinearLayout cards = review.findViewById(R.id.cards);
        assertEquals(15, cards.getChildCount());
        // Exam's keys are read back from Result's own intent, giving the expected answers for each
        // card.
        ArrayList<String> mine = result.getIntent().getStringArrayListExtra("myanswer");
        ArrayList<String> correct = result.getIntent().getStringArrayListExtra("Correct");
        assertEquals(mine.get(7), correct.get(7));
        assertFalse(mine.get(8).equals(correct.get(8)));
        View card = cards.getChildAt(8);
        assertTrue(text(card.findViewById(R.id.tvQuestion)).startsWith("9. "));
        assertEquals("તમારો જવાબ : " + mine.get(8), text(card.findViewById(R.id.tvMyAnswer)));
        assertEquals("સાચો જવાબ : " + correct.get(8), text(card.findViewById(R.id.tvAnswer)));
        ImageView mark = card.findViewById(R.id.ivMark);
        // The shadow drawable records the resource id it was created from, which identifies the
        // mark that was set.
        assertEquals(R.drawable.emoticonsad, shadowOf(mark.getDrawable()).getCreatedFromResId());
        back(review);

        assertEquals("Congratulations , You have passed ", text(exam(9).tvResult));
    }

    @Test
    public void textSectionsShowTheirTextAndReturnToTheMenu() {
        Procedure procedure = open(launch(), R.id.btnProcedure, Procedure.class);
        // The link view must hold a URL span. The toolbar's ImageButton is its navigation button,
        // and clicking it must finish the screen.
        assertEquals("https://parivahan.gov.in", procedure.mLink.getUrls()[0].getURL());
        Toolbar toolbar = procedure.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(procedure.isFinishing());
        // Each text section is opened from the menu that the previous one started, and is checked
        // for a phrase from its text.
        Documents documents = open(next(procedure, OptionActivity.class), R.id.btnDoc, Documents.class);
        assertTrue(text(documents.mLink).contains("સરનામાનો પુરાવો"));
        driving_laws laws = open(back(documents), R.id.btnDriving, driving_laws.class);
        assertTrue(text(laws.mLink).contains("હેલ્મેટ વિના"));
        back(laws);
    }

    @Test
    public void listSectionsShowTheirItemsAndReturnToTheMenu() {
        RecycleActivity points = open(launch(), R.id.btnLastMinute, RecycleActivity.class);
        ListView list = points.findViewById(R.id.firstListView);
        // Five revision points; RtoCodes then reuses the same layout with another array, and its
        // first row is checked.
        assertEquals(5, list.getAdapter().getCount());
        RtoCodes codes = open(back(points), R.id.btnRtoCodes, RtoCodes.class);
        list = codes.findViewById(R.id.firstListView);
        assertEquals("GJ-01 અમદાવાદ", list.getAdapter().getItem(0));
        back(codes);
    }

    @Test
    public void appointmentAndRateOpenTheirPagesAndTheMenuStays() {
        OptionActivity menu = launch();
        menu.findViewById(R.id.btnAppoint).performClick();
        Intent page = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The appointment and rate buttons each start an ACTION_VIEW intent and leave the menu
        // open.
        assertTrue(page.getDataString().contains("SOWSlotBook"));
        menu.findViewById(R.id.btnRate).performClick();
        page = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("market://details?id=com.welvenia.rtoappgujarati", page.getDataString());
        assertFalse(menu.isFinishing());
        // With checkActivities(true), starting an intent that no activity resolves throws. The
        // second rate tap must cope with that without finishing the menu.
        shadowOf(menu.getApplication()).checkActivities(true);
        menu.findViewById(R.id.btnRate).performClick();
        assertFalse(menu.isFinishing());
    }
}
