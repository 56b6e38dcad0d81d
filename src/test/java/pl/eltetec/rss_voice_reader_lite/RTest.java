/*
 * Checks under Robolectric that the generated R class matches the packaged resources: one test
 * reverse-looks-up every constant's id, the other loads a sample of each resource kind.
 */
package pl.eltetec.rss_voice_reader_lite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.res.Resources;
import android.view.ViewGroup;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyConstantNamesTheResourceThePackageHoldsUnderItsId() throws Exception {
        // Each nested class of R is one resource type, so its simple name becomes the type part of
        // the expected name.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // The constants are static, so no receiver is passed.
                int id = field.getInt(null);
                assertEquals("pl.eltetec.rss_voice_reader_lite:" + type.getSimpleName() + "/" + field.getName(),
                        res.getResourceName(id));
            }
        }
    }

    @Test
    public void eachKindLoads() throws Exception {
        assertEquals("Every 5 minutes", res.getString(R.string.every_5));
        String[] times = res.getStringArray(R.array.refresh_times);
        assertEquals(res.getString(R.string.by_hand), times[0]);
        // Index 6 requires refresh_times to hold at least seven entries.
        assertEquals(res.getString(R.string.every_60), times[6]);
        assertArrayEquals(new String[] {"English", "Polish"}, res.getStringArray(R.array.languages));
        assertEquals(0xffffffff, res.getColor(R.color.white, null));
        assertNotNull(res.getDrawable(R.drawable.icon, null));
        try (InputStream click = res.openRawResource(R.raw.click)) {
            // Only the first four bytes are compared with the RIFF container signature, so the
            // format is checked without decoding the sound.
            assertEquals("RIFF", new String(click.readNBytes(4), "US-ASCII"));
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.main);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content frame should then hold just the root view inflated from main.
        assertEquals(1, content.getChildCount());
    }
}
