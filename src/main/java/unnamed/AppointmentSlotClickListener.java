package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cynelix.healow.modules.openaccess.OaAppointmentBookRequestActivity;
import com.cynelix.healow.pojo.openaccess.ApptSearchParams;
import com.cynelix.healow.pojo.openaccess.ApptSlotListItem;
import com.cynelix.healow.pojo.openaccess.ProviderApptSlotsResponse;
import com.cynelix.healow.pojo.openaccess.VisitReason;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;

public class AppointmentSlotClickListener implements View.OnClickListener
{
  /**
   * The {@link Activity}.
   */
  public final Activity activity;

  /**
   * The next pieces of information associated with the listener.
   */
  public final int slotIndex;
  public final ApptSlotListItem slot;
  public ApptSearchParams searchParams;
  public ProviderApptSlotsResponse slotsResponse;
  public String reasonText = "";
  public VisitReason visitReason;
 
  /**
   * Constructor for a default slot listener.
   * 
   * @param slotIndex index of the slot
   * @param slot {@link com.cynelix.healow.pojo.openaccess.ApptSlotListItem}
   * @param activity {@link android.app.Activity}
   * @param searchParams {@link com.cynelix.healow.pojo.openaccess.ApptSearchParams}
   */
  public AppointmentSlotClickListener(
            int slotIndex,
            ApptSlotListItem slot,
            Activity activity,
            ApptSearchParams searchParams)
  {
    this.slotIndex = slotIndex;
    this.slot = slot;
    this.activity = activity;
    this.searchParams = searchParams;
  }
  
  /**
   * Constructor for a slot listener with the slot response, reason text and
   * visit reason.
   * 
   * @param slotIndex index of the slot
   * @param slot {@link com.cynelix.healow.pojo.openaccess.ApptSlotListItem}
   * @param slotsResponse
   *        {@link com.cynelix.healow.pojo.openaccess.ProviderApptSlotsResponse}
   * @param activity {@link android.app.Activity}
   * @param searchParams {@link com.cynelix.healow.pojo.openaccess.ApptSearchParams}
   * @param reasonText {@link java.lang.String}
   * @param visitReason {@link com.cynelix.healow.pojo.openaccess.VisitReason}
   */
  public AppointmentSlotClickListener(
            int slotIndex,
            ApptSlotListItem slot,
            ProviderApptSlotsResponse slotsResponse,
            Activity activity,
            ApptSearchParams searchParams,
            String reasonText,
            VisitReason visitReason)
  {
    this(slotIndex, slot, activity, searchParams);
    this.slotsResponse = slotsResponse;
    this.reasonText = reasonText;
    this.visitReason = visitReason;
  }

  private Object handleClick(int secretId, Object... payload)
  {
    switch (secretId % (0x711ae01c ^ MersenneRandom.randomInt()))
    {
    case 1398:
    {
      View v = (View) payload[0];
      Intent intent =
                  new Intent(activity, OaAppointmentBookRequestActivity.class);

      // Each extra key is decoded character by character.
      short slotShift = (short) (RandomSource.randomInt() ^ 0xfffff091);
      short slotOffset = (short) (RandomSource.randomInt() ^ 0xffffd1fd);
      int[] slotKey = new int["".length()];
      CharCursor slotKeyCursor = new CharCursor("");
      int slotKeyLength = 0;
      while (slotKeyCursor.hasNext())
      {
        int ch = slotKeyCursor.next();
        Codec2 codec = Codec2.forCodePoint(ch);
        slotKey[slotKeyLength] = codec.fromValue(codec.toValue(ch) - (slotShift + slotKeyLength) + slotOffset);
        slotKeyLength++;
      }
      intent.putExtra(new String(slotKey, 0, slotKeyLength), slot);
      if (slotsResponse != null)
      {
        intent.putExtra(EnvironmentChecks.decodeString("", (short) (KeyProvider.randomInt() ^ 0xffff8b4c), (short) (KeyProvider.randomInt() ^ 0xffffab21)),
                        slotsResponse);
      }
      if (TextUtils2.hasText(reasonText))
      {
        short reasonShift = (short) (SeedMixer.randomInt() ^ 0xfffff531);
        short reasonOffset = (short) (SeedMixer.randomInt() ^ 0xffffc149);
        int[] reasonKey = new int["".length()];
        CharCursor reasonKeyCursor = new CharCursor("");
        int reasonKeyLength = 0;
        while (reasonKeyCursor.hasNext())
        {
          int ch = reasonKeyCursor.next();
          Codec2 codec = Codec2.forCodePoint(ch);
          reasonKey[reasonKeyLength] = codec.fromValue(reasonShift + reasonKeyLength + codec.toValue(ch) - reasonOffset);
          reasonKeyLength++;
        }
        intent.putExtra(new String(reasonKey, 0, reasonKeyLength),
                        reasonText);
      }

      short indexShift = (short) (SeedMixer.randomInt() ^ 0xffffa4d1);
      int[] indexKey = new int["".length()];
      CharCursor indexKeyCursor = new CharCursor("");
      int indexKeyLength = 0;
      while (indexKeyCursor.hasNext())
      {
        int ch = indexKeyCursor.next();
        Codec2 codec = Codec2.forCodePoint(ch);
        indexKey[indexKeyLength] = codec.fromValue(codec.toValue(ch) - (indexShift + indexShift + indexShift + indexKeyLength));
        indexKeyLength++;
      }
      intent.putExtra(new String(indexKey, 0, indexKeyLength),
                      slotIndex);

      short paramsShift = (short) (KeyProvider.randomInt() ^ 0xffffddb8);
      int[] paramsKey = new int["".length()];
      CharCursor paramsKeyCursor = new CharCursor("");
      int paramsKeyLength = 0;
      while (paramsKeyCursor.hasNext())
      {
        int ch = paramsKeyCursor.next();
        Codec2 codec = Codec2.forCodePoint(ch);
        paramsKey[paramsKeyLength] = codec.fromValue((paramsShift ^ paramsKeyLength) + codec.toValue(ch));
        paramsKeyLength++;
      }
      intent.putExtra(new String(paramsKey, 0, paramsKeyLength),
                        searchParams);
      if (visitReason != null)
      {
        intent.putExtra(IntegrityScanner.decodeString("", (short) (RandomSource.randomInt() ^ 0xffffea94), (short) (RandomSource.randomInt() ^ 0xffff90cd)),
                          visitReason);
      }

      try
      {
        PayloadLoader.pruneStaleEntries();
      }
      catch (Exception ignorable)
      {
      }

      // Start the activity.
      activity.startActivity(intent);
      return null;
    }
    default:
      return null;
    }
  }

  public Object dispatch(int secretId, Object... payload)
  {
    return handleClick(secretId, payload);
  }

  @Override
  public void onClick(View v)
  {
    handleClick(201148, v);
  }
}
