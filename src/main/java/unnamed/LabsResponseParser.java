/*
 * Parses an XML lab-results response into a LabsResponse holding one Lab per lab element. The
 * parser must sit on the root start tag. The root's children are scanned: two wrapper names are
 * stepped into, one container name is entered and its lab children read, and any other element is
 * passed to dispatch with the parser alone. Inside a lab element each child is matched against
 * five tag names and its value read through dispatch with the parser and that tag name. Codes are
 * reduced by a runtime-derived modulus before branching, and unmatched remainders go to XmlHelper.
 */
package unnamed;

import com.cynelix.healow.pojo.results.Lab;
import com.cynelix.healow.pojo.results.LabsResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.reflect.BinaryUtil;
import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import unnamed.KeyProvider;
import app.reflect.KeySource;
import app.reflect.LibraryGuard;
import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import app.reflect.SignatureUtils2;

public class LabsResponseParser extends XmlHelper {

	private Object parseLabs(int id, Object... args) throws IOException, XmlPullParserException {
		int i = id % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
		switch (i) {
		case 1:
			XmlPullParser parser = (XmlPullParser) args[0];

			List<Lab> labs = new ArrayList<Lab>();
			// Throws XmlPullParserException unless the current event is a START_TAG with this
			// namespace and name.
			parser.require(XmlPullParser.START_TAG, namespace, LibraryGuard.decodeString("", (short) (KeyProvider.getKey() ^ 0xffffabc4)));
			// The loop stops at the first END_TAG event that next() returns.
			while (parser.next() != XmlPullParser.END_TAG) {
				// Text and any other non-start events between elements are passed over.
				if (parser.getEventType() != XmlPullParser.START_TAG) {
					continue;
				}
				String name = parser.getName();
				// wrapper elements: their children are read by the following iterations
				if (name.equals(SignatureUtils2.decodeString("", (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffff8e5f), (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffffd29e)))
						|| name.equals(SignatureUtils.decodeString("", (short) (KeySource.getKey() ^ 0x7388), (short) (KeySource.getKey() ^ 0x3efa)))) {
					continue;
				}
				if (name.equals(ReflectionHelper.decodeString("", (short) (Seeds.seedInt() ^ 0x5dd4)))) {
					// Reads the container's children up to its END_TAG; each child is either read
					// as a lab element or passed to dispatch with the parser alone.
					while (parser.next() != XmlPullParser.END_TAG) {
						if (parser.getEventType() != XmlPullParser.START_TAG) {
							continue;
						}
						name = parser.getName();
						// The lab element name is assembled into labTagChars and compared with the
						// child's name.
						short labKey = (short) (KeyProvider.getKey() ^ 0xffff8606);
						int[] labTagChars = new int["".length()];
						CharCursor labTagCursor = new CharCursor("");
						int labTagIndex = 0;
						while (labTagCursor.hasNext()) {
							int codePoint = labTagCursor.nextCodePoint();
							Codec2 codec = Codec2.forCodePoint(codePoint);
							labTagChars[labTagIndex] = codec.encode(codec.decode(codePoint) - (labKey ^ labTagIndex));
							labTagIndex++;
						}
						if (name.equals(new String(labTagChars, 0, labTagIndex))) {
							// Each field starts null and stays null when its tag is absent; a
							// repeated tag overwrites the earlier value.
							String observationDate = null;
							String observation = null;
							String resultDescription = null;
							String snomedDesc = null;
							String snomedCode = null;
							while (parser.next() != XmlPullParser.END_TAG) {
								if (parser.getEventType() != XmlPullParser.START_TAG) {
									continue;
								}
								name = parser.getName();

								// All five field tag names are rebuilt for every child element
								// read.
								String resultSnomedCtCodeTag = BinaryUtil.decodeString("", (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffffa9ea));

								short dateKey = (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffffe659);
								int[] dateTagChars = new int["".length()];
								CharCursor dateTagCursor = new CharCursor("");
								int dateTagIndex = 0;
								while (dateTagCursor.hasNext()) {
									int codePoint = dateTagCursor.nextCodePoint();
									Codec2 codec = Codec2.forCodePoint(codePoint);
									dateTagChars[dateTagIndex] = codec.encode(dateKey + dateTagIndex + codec.decode(codePoint));
									dateTagIndex++;
								}
								String observationDateTag = new String(dateTagChars, 0, dateTagIndex);

								short valueKey = (short) (KeyProvider.getKey() ^ 0xffffcefa);
								int[] valueTagChars = new int["".length()];
								CharCursor valueTagCursor = new CharCursor("");
								int valueTagIndex = 0;
								while (valueTagCursor.hasNext()) {
									int codePoint = valueTagCursor.nextCodePoint();
									Codec2 codec = Codec2.forCodePoint(codePoint);
									int value = codec.decode(codePoint);
									short[] table = ShortTable.values;
									valueTagChars[valueTagIndex] = codec.encode((table[valueTagIndex % table.length] ^ (valueKey + valueKey + valueTagIndex)) + value);
									valueTagIndex++;
								}
								String resultValueTag = new String(valueTagChars, 0, valueTagIndex);

								String resultTag = CryptoUtils.decodeXor("", (short) (KeySource.getKey() ^ 0x5dcb), (short) (KeySource.getKey() ^ 0x72e9));

								short descKey = (short) (PcgRandom.getIntValue() ^ 0xffffe619);
								short descOffset = (short) (PcgRandom.getIntValue() ^ 0xffffeea5);
								int[] descTagChars = new int["".length()];
								CharCursor descTagCursor = new CharCursor("");
								int descTagIndex = 0;
								while (descTagCursor.hasNext()) {
									int codePoint = descTagCursor.nextCodePoint();
									Codec2 codec = Codec2.forCodePoint(codePoint);
									descTagChars[descTagIndex] = codec.encode(codec.decode(codePoint) - (descKey + descTagIndex) - descOffset);
									descTagIndex++;
								}
								String resultSnomedCtDescriptionTag = new String(descTagChars, 0, descTagIndex);

								// The first matching check wins, so the order matters only when
								// two names are equal.
								if (name.equals(resultSnomedCtDescriptionTag)) {
									snomedDesc = (String) dispatch(199753, parser, resultSnomedCtDescriptionTag);
								} else if (name.equals(resultTag)) {
									resultDescription = (String) dispatch(93503, parser, resultTag);
								} else if (name.equals(resultValueTag)) {
									observation = (String) dispatch(136003, parser, resultValueTag);
								} else if (name.equals(observationDateTag)) {
									observationDate = (String) dispatch(172128, parser, observationDateTag);
								} else if (name.equals(resultSnomedCtCodeTag)) {
									snomedCode = (String) dispatch(68003, parser, resultSnomedCtCodeTag);
								} else {
									dispatch(116881, parser);
								}
							}

							// The arguments follow the Lab constructor order: observationDate,
							// observation, resultDescription, snomedDesc, snomedCode.
							Lab lab = new Lab(observationDate, observation, resultDescription, snomedDesc, snomedCode);
							labs.add(lab);
						} else {
							// A non-lab child of the container is passed to dispatch with the
							// parser alone.
							dispatch(59506, parser);
						}
					}
				} else {
					dispatch(184881, parser);
				}
			}
			// When no lab elements are found, an empty list is still wrapped and returned.
			LabsResponse resp = new LabsResponse(labs);
			return resp;
		case 5:
			// Re-enters dispatch with another code and the same parser, and returns the
			// LabsResponse it yields.
			resp = (LabsResponse) dispatch(55251, (XmlPullParser) args[0]);
			return resp;
		default:
			// Passes the reduced code, not the original, to XmlHelper.
			return super.dispatch(i, args);
		}
	}

	@Override
	public Object dispatch(int id, Object... args) throws IOException, XmlPullParserException {
		// IOException and XmlPullParserException from any branch propagate to the caller.
		return parseLabs(id, args);
	}

}
