/*
 * Popup action menu built on PopupHelper. The constructor inflates a layout holding a scroll view
 * and a tracks container. Items are then added one row at a time, and a show operation places the
 * window beside an anchor view and picks an animation. Each operation goes through dispatch, which
 * reduces the code against a MersenneRandom-derived divisor and switches on the remainder;
 * unmatched remainders go to PopupHelper. items, itemIndex and itemCount advance together as rows
 * are added. PopupItemClickListener reads listener and writes dismissed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;

import java.util.ArrayList;
import java.util.List;

import runtime.CharCursor;
import app.reflect.Codec2;
import app.reflect.EnvironmentChecks;
import unnamed.KeyProvider;
import runtime.KeySource;
import app.reflect.MersenneRandom;
import app.reflect.Seeds;

public class PopupMenu extends PopupHelper implements PopupWindow.OnDismissListener {
  /**
   * ActionItems in insertion order. A row's position is its index in this list.
   */
  public List items;
  /**
   * Zero until the first show measures the content. After that, the measured width is kept for
   * later shows.
   */
  public int contentWidth;
  public View contentView2;
  /**
   * Anchor mode from the constructor. Values 1 to 5 select an animation family; any other value
   * leaves the window's style unchanged.
   */
  public int anchorPosition;
  /**
   * Child index in tracksContainer where the next row is inserted.
   */
  public int itemCount;
  public LayoutInflater inflater;
  public ViewGroup tracksContainer;
  public ScrollView scrollView;
  /**
   * Position handed to the next row's click listener. The constructor resets it to 0.
   */
  public int itemIndex;
  public ActionListener listener;
  /**
   * Cleared at each show. PopupItemClickListener sets it when a clicked item asks the menu to
   * close.
   */
  public boolean dismissed;

  /**
   * @param context
   * @param layoutResourceId the layout resource to use for the action item tracks
   */
  public PopupMenu(Context context, int layoutResourceId, int orientation, int anchorPos) {
    // PopupHelper provides the popupWindow and windowManager fields used by the show branch.
    super(context);

    this.items = new ArrayList();
    this.contentWidth = 0;

    // Decode the obfuscated string.
    short offset = (short) (KeySource.value() ^ 0x31d5);
    short shift = (short) (KeySource.value() ^ 0x16dd);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      Codec2 codec = Codec2.of(codePoint);
      chars[index] = codec.encode(codec.decode(codePoint) - (offset + index) + shift);
      index++;
    }
    // The inflater must exist before the layout id is dispatched below, because the inflating
    // branch uses it.
    this.inflater = (LayoutInflater) context.getSystemService(LayoutInflater.class);
    // Passes the layout resource id through dispatch. Branch 6 is the one that inflates such an id
    // into the content, tracks and scroller views.
    dispatch(129631, layoutResourceId);

    this.anchorPosition = anchorPos;

    this.itemIndex = 0;
  }

  private Object route(int code, Object... args) {
    Object obj2 = null;

    int reduced = code % (0x711ae01c ^ MersenneRandom.randomInt());
    switch (reduced) {
      case 1:
        {
          // Adds one row. args[0] is the ActionItem, and args[1] says whether it is enabled, which
          // only changes the title color.
          ActionItem mi = (ActionItem) args[0];
          boolean enabled = (Boolean) args[1];

          // items and itemIndex grow together, so the position captured below matches this item's
          // index in items.
          this.items.add(mi);

          String titleComponent = (String) mi.dispatch(142378);
          Drawable iconComponent = (Drawable) mi.dispatch(93502);

          // Each row is inflated without a parent and gets layout params only when it is added to
          // tracksContainer.
          View treeActionItemFolder =
              this.inflater.inflate(
                  R.layout.medications_popupview_action_item_vertical, (ViewGroup) null);

          ImageView iconsComponent = (ImageView) treeActionItemFolder.findViewById(R.id.iv_icon);
          TextView titlesComponent = (TextView) treeActionItemFolder.findViewById(R.id.tv_title);

          // A disabled title takes a color that ColorConstants parses from a decoded string. An
          // enabled title takes the color built by the loop below.
          if (!enabled) {
            titlesComponent.setTextColor(
                ColorConstants.parse(
                    EnvironmentChecks.decodeString(
                        "", (short) (Seeds.value() ^ 0x4a59), (short) (Seeds.value() ^ 0x7689))));
          } else {
            // Decode the obfuscated string.
            short offset = (short) (KeyProvider.value() ^ 0xffff95d8);
            short shift = (short) (KeyProvider.value() ^ 0xffffed12);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              Codec2 codec = Codec2.of(codePoint);
              // Each code point is shifted by offset plus its index minus shift, then re-encoded
              // by its Codec2.
              chars[index] = codec.encode(offset + index + codec.decode(codePoint) - shift);
              index++;
            }
            titlesComponent.setTextColor(ColorConstants.parse(new String(chars, 0, index)));
          }

          if (iconComponent != null) {
            iconsComponent.setImageDrawable(iconComponent);
          } else {
            // 8 is View.GONE, so a missing icon takes up no space in the row.
            iconsComponent.setVisibility(8);
          }
          if (titleComponent != null) {
            titlesComponent.setText(titleComponent);
          } else {
            titlesComponent.setVisibility(8);
          }

          // Captured before the counters advance, so the listener receives this row's position and
          // not the next one.
          final int position = this.itemIndex;
          final int actionId = (Integer) mi.dispatch(27626);

          treeActionItemFolder.setOnClickListener(new PopupItemClickListener(this, position, actionId));

          treeActionItemFolder.setFocusable(true);
          treeActionItemFolder.setClickable(true);

          // Without a tracks container, the row is built and counted but never shown.
          if (this.tracksContainer != null) {
            // Inserting at itemCount places the row after the rows already added by this branch.
            this.tracksContainer.addView(treeActionItemFolder, this.itemCount);
          }

          this.itemIndex += 1;
          this.itemCount += 1;
          break;
        }

      case 2:
        {
          final int index = (Integer) args[0];
          // An index outside the list throws IndexOutOfBoundsException from List.get.
          obj2 = (ActionItem) this.items.get(index);
          break;
        }

      case 3:
        obj2 = this.contentView2;
        break;
      case 4:
        {
          // Pick the show/hide animation from the anchor position and arrow location
          final int screenWidth = (Integer) args[0];
          final int requestedX = (Integer) args[1];
          final boolean onTop = (Boolean) args[2];
          // The arrow position is the requested x minus 5, and only mode 5 uses it. Example:
          // screenWidth 1080 gives a quarter of 270. arrowPos up to 270 picks Left, 271 to 809
          // picks Center, and 810 or more picks Right.
          final int arrowPos = requestedX - 5;

          // onTop picks the PopUpMenu style, otherwise the PopDownMenu style. An anchorPosition
          // outside 1 to 5 sets no style.
          switch (this.anchorPosition) {
            case 1:
              popupWindow.setAnimationStyle(
                  onTop ? R.style.Animations_PopUpMenu_Left : R.style.Animations_PopDownMenu_Left);
              break;
            case 2:
              popupWindow.setAnimationStyle(
                  onTop ? R.style.Animations_PopUpMenu_Right : R.style.Animations_PopDownMenu_Right);
              break;
            case 3:
              popupWindow.setAnimationStyle(
                  onTop ? R.style.Animations_PopUpMenu_Center : R.style.Animations_PopDownMenu_Center);
              break;
            case 4:
              popupWindow.setAnimationStyle(
                  onTop ? R.style.Animations_PopUpMenu_Reflect : R.style.Animations_PopDownMenu_Reflect);
              break;
            case 5:
              {
                final int quarter = screenWidth / 4;
                if (arrowPos <= quarter) {
                  popupWindow.setAnimationStyle(
                      onTop ? R.style.Animations_PopUpMenu_Left : R.style.Animations_PopDownMenu_Left);
                } else if (arrowPos < quarter * 3) {
                  popupWindow.setAnimationStyle(
                      onTop ? R.style.Animations_PopUpMenu_Center : R.style.Animations_PopDownMenu_Center);
                } else {
                  popupWindow.setAnimationStyle(
                      onTop ? R.style.Animations_PopUpMenu_Right : R.style.Animations_PopDownMenu_Right);
                }
                break;
              }
          }
          break;
        }
      // The stored listener is read by PopupItemClickListener on each click. Storing null stops
      // click notifications.
      case 5:
        // Launch action listener
        this.listener = (ActionListener) args[0];
        break;
      // Remainder 1424 ends here with a null result instead of reaching PopupHelper.
      case 1424:
        break;
      case 6:
        {
          final int layoutResourceId = (Integer) args[0];

          // An exception from inflating or finding views is reported through CrashHandler rather
          // than thrown. Fields assigned before the failure keep their new values.
          try {
            // Obtain content view
            this.contentView2 = (ViewGroup) this.inflater.inflate(layoutResourceId, null);
            // Looks up the R.id.tracks and R.id.scroller children that the item and show branches
            // later use.
            this.tracksContainer = (ViewGroup) this.contentView2.findViewById(R.id.tracks);
            this.scrollView = (ScrollView) this.contentView2.findViewById(R.id.scroller);
            final ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.contentView2.setLayoutParams(params);
            // The prepared content view is passed on through dispatch. Remainders not handled here
            // reach PopupHelper.
            dispatch(146636, this.contentView2);
          } catch (Exception e) {
            CrashHandler.report(8504, e, PopupMenu.class.getName());
          }
          break;
        }
      case 7:
        {
          // Shows the popup next to args[0]. contentView2 must already have been set by the layout
          // branch.
          final View anchor = (View) args[0];
          // A preliminary dispatch runs before measuring, and dismissed is then cleared for this
          // showing.
          dispatch(184885);
          this.dismissed = false;

          int[] xy = new int[2];

          // Screen coordinates of the anchor's top-left corner, extended into the anchor's
          // on-screen rectangle below.
          anchor.getLocationOnScreen(xy);

          Rect rect = new Rect(xy[0], xy[1], xy[0] + anchor.getWidth(), xy[1] + anchor.getHeight());

          // Measuring provides the height used for placement and, on the first show, the content
          // width.
          this.contentView2.measure(
              ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

          final int rootHeight = this.contentView2.getMeasuredHeight();

          if (this.contentWidth == 0) {
            this.contentWidth = this.contentView2.getMeasuredWidth();
          }

          int screenWidth = windowManager.getDefaultDisplay().getWidth();
          int screenHeight = windowManager.getDefaultDisplay().getHeight();

          int xPos;
          int yPos;

          // Example: screen 1080 wide, content 400, anchor left 900 and width 100. Since 900+400
          // exceeds 1080, x = 900-(400-100) = 600, which lines up the popup's right edge with the
          // anchor's right edge.
          if ((rect.left + this.contentWidth) > screenWidth) {
            xPos = rect.left - (this.contentWidth - (anchor.getWidth()));
            // Clamped so that a popup wider than the space left of the anchor starts at the screen
            // edge.
            if (xPos < 0) {
              xPos = 0;
            }
            rect.centerX();
          } else {
            // An anchor wider than the content centres the popup under it; otherwise the left
            // edges align. Example: anchor left 100, width 600, content 400 gives centerX 400, so
            // x = 400-200 = 200.
            if (anchor.getWidth() > this.contentWidth) {
              xPos = rect.centerX() - (this.contentWidth / 2);
            } else {
              xPos = rect.left;
            }
            rect.centerX();
          }

          int topMargin = rect.top;
          int botMargin = rect.bottom;

          /* determine whether there is enough space below/above the anchor to show the tooltip given
           * position*/
          boolean onTop = (topMargin > screenHeight - botMargin) ? true : false;

          // The popup goes above only when the anchor's top has strictly more room than the space
          // below its bottom. Ties go below.
          if (onTop) {
            // If the content is taller than the room above, the popup sits at y 15. The scroller
            // is then capped at the anchor's top minus the anchor's height.
            if (rootHeight > topMargin) {
              yPos = 15;
              this.scrollView.getLayoutParams().height = topMargin - (anchor.getHeight());
            } else {
              // Example: anchor top 1200 and content height 500 give y = 700, so the popup's
              // bottom meets the anchor's top.
              yPos = topMargin - rootHeight;
            }
          } else {
            // Below the anchor, the popup starts at the anchor's bottom edge. When the content
            // would overflow, the scroller is capped to the remaining height. Example: screen
            // 1920, bottom 1500, content 600 gives a cap of 420.
            yPos = rect.bottom;

            if (rootHeight > (screenHeight - yPos)) {
              this.scrollView.getLayoutParams().height = (screenHeight - yPos);
            }
          }

          // The anchor's centre x goes to the animation branch, which subtracts 5 from it to get
          // the arrow position.
          int centerX = rect.centerX();

          // The style is set before showAtLocation so that this showing uses it.
          dispatch(208254, screenWidth, centerX, onTop);

          popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos);
          break;
        }
      default:
        // Unmatched remainders go to PopupHelper with the reduced value, not the original code.
        return super.dispatch(reduced, args);
    }

    return obj2;
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return route(code, args);
  }

  @Override
  public void onDismiss() {
    route(173549);
  }

  /** Listener for item click */
  public interface ActionListener {

    /**
     * Receives the menu, the row position and the action id through dispatch when a row is
     * clicked.
     */
    Object dispatch(int code, Object... args);
  }
}
