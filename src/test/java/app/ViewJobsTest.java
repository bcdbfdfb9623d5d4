/*
 * Checks CompositeHelper built around four different inputs: SVG-style attributes for colour and
 * number parsing, a BoundsCallback for child visibility and child search, an ActionModeCallback
 * with an ActivityDelegate for forwarding and teardown, and a FontCallback with a Handler for
 * posting font results. It also checks ComponentHolder's text form. Each callback test appends
 * what reaches it to the calls list, and the asserts compare that list's order. Work posted to the
 * main looper only runs when idle advances Robolectric's clock, so tests check state both before
 * and after idling.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import app.actionmode.ActionModeCallback;
import app.actionmode.ActionModeSession;
import app.common.FontCallback;
import app.core.ComponentHolder;
import app.delegate.ActivityDelegate;
import app.font.TypefaceResult;
import app.menu.MenuModel;
import app.recycler.BoundsCallback;
import app.util.CompositeHelper;
import app.view.PropertyAnimation;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.xml.sax.helpers.AttributesImpl;

@RunWith(RobolectricTestRunner.class)
public class ViewJobsTest {
   /**
    * JUnit makes a new test instance per test method, so each test starts with an empty list; it
    * holds strings, typefaces and reason codes in arrival order.
    */
   private final List<Object> calls = new ArrayList<>();

   /**
    * Takes name, value, name, value and so on; an odd count fails on pairs[i + 1] with an index
    * error. Each attribute has an empty namespace and the same local and qualified name.
    */
   static CompositeHelper svg(String... pairs) {
      AttributesImpl attributes = new AttributesImpl();
      for (int i = 0; i < pairs.length; i += 2) {
         attributes.addAttribute("", pairs[i], pairs[i], "CDATA", pairs[i + 1]);
      }
      return new CompositeHelper(attributes);
   }

   /**
    * Advances the main looper's clock and runs every task due by then; idle(0) runs only what is
    * already due.
    */
   static void idle(int millis) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
   }

   @Test
   public void styleWinsOverPlainAttribute() {
      // The style's fill wins over the plain blue attribute, and the stray "opacity" with no colon
      // does not stop parsing. The style has no stroke, so stroke falls back to the plain
      // attribute.
      CompositeHelper helper = svg("fill", "blue", "stroke", "red", "style", "fill:#00ff00;opacity");
      assertEquals(Integer.valueOf(0x00ff00), helper.parseColor("fill"));
      assertEquals(Integer.valueOf(0xff0000), helper.parseColor("stroke"));
      helper = svg("style", "fill: red; stroke: rgb(1, 128, 255)");
      assertEquals(Arrays.asList(0xff0000, 0x0180ff), Arrays.asList(helper.parseColor("fill"), helper.parseColor("stroke")));
   }

   @Test
   public void colorsParseInEveryFormAndBadOnesGiveNull() {
      // "#fc8" doubles each digit to 0xffcc88, 50% of 255 gives 0x80, and the mixed-case "NavY"
      // still matches. A bad hex digit, too few rgb parts, a non-number part, an unknown name and
      // an absent attribute all give null.
      CompositeHelper helper = svg("a", "#12ab9f", "b", "#fc8", "c", "rgb(1,128,255)", "d", "rgb(100%,50%,0%)", "e", "NavY",
         "f", "#xyz", "g", "rgb(1,2)", "h", "rgb(a,2,3)", "i", "nocolour");
      assertEquals(Arrays.asList(0x12ab9f, 0xffcc88, 0x0180ff, 0xff8000, 0x000080, null, null, null, null, null),
         Arrays.asList(helper.parseColor("a"), helper.parseColor("b"), helper.parseColor("c"), helper.parseColor("d"),
            helper.parseColor("e"), helper.parseColor("f"), helper.parseColor("g"), helper.parseColor("h"),
            helper.parseColor("i"), helper.parseColor("absent")));
   }

   @Test
   public void floatAttributeIsNumberOrNull() {
      // Surrounding spaces are accepted, while a word or a missing attribute gives null.
      CompositeHelper helper = svg("width", " 2.5 ", "height", "tall");
      assertEquals(Arrays.asList(2.5f, null, null),
         Arrays.asList(helper.parseFloatAttribute("width"), helper.parseFloatAttribute("height"), helper.parseFloatAttribute("x")));
   }

   /**
    * The parent spans 0 to 100, and children are looked up by index in the given array. Each
    * child's start and end are its left and right edges.
    */
   static CompositeHelper bounds(View... children) {
      return new CompositeHelper(new BoundsCallback() {
         public int getParentStart() {
            return 0;
         }

         public int getParentEnd() {
            return 100;
         }

         public View getChildAt(int index) {
            return children[index];
         }

         public int getChildStart(View view) {
            return view.getLeft();
         }

         public int getChildEnd(View view) {
            return view.getRight();
         }
      });
   }

   static View child(int start, int end) {
      View view = new View(RuntimeEnvironment.getApplication());
      // Only left and right matter to the bounds callback; the height of 1 just gives a laid-out
      // view.
      view.layout(start, 0, end, 1);
      return view;
   }

   @Test
   public void onlyWhollyInsideChildIsVisible() {
      CompositeHelper helper = bounds();
      // Touching both parent edges still counts as inside, but one pixel past either edge does
      // not.
      assertTrue(helper.isViewVisible(child(0, 100)));
      assertFalse(helper.isViewVisible(child(-1, 50)));
      assertFalse(helper.isViewVisible(child(50, 101)));
   }

   @Test
   public void findChildPrefersFirstThenLastAcceptableEitherWay() {
      // Against the parent's 0 to 100, a and c stick out on one side, b and d lie wholly inside,
      // and e lies wholly outside.
      View a = child(-10, 20), c = child(60, 120), b = child(10, 50), d = child(30, 40), e = child(150, 200);
      CompositeHelper helper = bounds(a, c, b, d, e);
      int inside = 0x6003, partly = 0x0140;
      // With these two flag values, scanning indices 0 to 4 yields b, the first child wholly
      // inside. Scanning back from 4 yields d.
      assertSame(b, helper.findChildBetween(0, 5, inside, partly));
      assertSame(d, helper.findChildBetween(4, -1, inside, partly));
      // Indices 0 and 1 hold only the partly inside a and c, so the search settles on the last one
      // met: c going forward, a going backward. Index 4 alone holds e, so the result is null.
      assertSame(c, helper.findChildBetween(0, 2, inside, partly));
      assertSame(a, helper.findChildBetween(1, -1, inside, partly));
      assertNull(helper.findChildBetween(4, 3, inside, partly));
   }

   @Test
   public void actionModeWrapperForwardsAndFadesOutOnDestroy() {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      ActivityDelegate delegate = new ActivityDelegate();
      delegate.window = activity.getWindow();
      delegate.subDecor = new FrameLayout(activity);
      delegate.actionModeView = new View(activity);
      delegate.subDecor.addView(delegate.actionModeView);
      activity.setContentView(delegate.subDecor);
      CompositeHelper helper = new CompositeHelper(new ActionModeCallback() {
         public boolean onCreateActionMode(ActionModeSession mode, MenuModel menu) {
            return calls.add("create");
         }

         public boolean onPrepareActionMode(ActionModeSession mode, MenuModel menu) {
            return calls.add("prepare");
         }

         public boolean onActionItemClicked(ActionModeSession mode, MenuItem item) {
            return calls.add("click " + item.getItemId());
         }

         public void onDestroyActionMode(ActionModeSession mode) {
            calls.add("destroy");
         }
      }, 0, delegate);
      ActionModeSession mode = new ActionModeSession();
      // Each add returns true, so these asserts show that the callback's return value is passed
      // back through the wrapper.
      assertTrue(helper.onCreateActionMode(mode, mode.menu));
      assertTrue(helper.onPrepareActionMode(mode, mode.menu));
      assertTrue(helper.onActionItemClicked(mode, new RoboMenuItem(7)));

      delegate.actionMode = mode;
      delegate.actionModePopup = new PopupWindow(activity);
      delegate.showActionModePopup = () -> calls.add("popup");
      // Posted with a 10 ms delay, yet "popup" never appears in calls after idling 1000 ms, so
      // destroying the mode must remove this pending task.
      delegate.window.getDecorView().postDelayed(delegate.showActionModePopup, 10);
      PropertyAnimation earlier = new PropertyAnimation(new View(activity).animate());
      earlier.alpha(0.5f).setListener(new AnimatorListenerAdapter() {
         public void onAnimationCancel(Animator animation) {
            calls.add("cancel");
         }
      });
      // Started so that cancelling it reaches the listener; an Android animator tells its
      // listeners about a cancel only once it has started.
      earlier.animator.start();
      delegate.fadeAnim = earlier;
      helper.onDestroyActionMode(mode);
      assertNull(delegate.actionMode);
      // The fade has not run yet, so the view is still visible right after destroy.
      assertEquals(View.VISIBLE, delegate.actionModeView.getVisibility());
      idle(1000);
      // "cancel" comes after "destroy", and the fade ends with the view at alpha 0, gone, and
      // fadeAnim cleared.
      assertEquals(Arrays.asList("create", "prepare", "click 7", "destroy", "cancel"), calls);
      assertEquals(View.GONE, delegate.actionModeView.getVisibility());
      assertEquals(0f, delegate.actionModeView.getAlpha(), 0f);
      assertNull(delegate.fadeAnim);
   }

   @Test
   public void fontResultIsPostedToHandler() {
      CompositeHelper helper = new CompositeHelper(new FontCallback() {
         public void retrieved(Typeface typeface) {
            calls.add(typeface);
         }

         public void failed(int reason) {
            calls.add(reason);
         }
      }, 0, new Handler(Looper.getMainLooper()));
      // A code of 0 goes to retrieved with the typeface, and any other code, here -3, goes to
      // failed. Both are only posted, so calls stays empty until the looper idles.
      helper.dispatchResult(new TypefaceResult(Typeface.DEFAULT, 0));
      helper.dispatchResult(new TypefaceResult(Typeface.DEFAULT, -3));
      assertTrue(calls.isEmpty());
      idle(0);
      assertEquals(Arrays.asList(Typeface.DEFAULT, -3), calls);
   }

   @Test
   public void boundsHolderNamesBothEnds() {
      // Only the first and last constructor values appear in the text; the middle 8 is left out.
      assertEquals("Bounds{lower=2 upper=9}", new ComponentHolder(2, 8, 9).toString());
   }
}
