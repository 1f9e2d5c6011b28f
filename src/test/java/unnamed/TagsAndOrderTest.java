package unnamed;

import static org.junit.Assert.*;

import com.unity3d.mediation.LevelPlayAdInfo;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class TagsAndOrderTest {

    @Test
    public void adInfoValidatorRejectsOnlyMissingInfo() {
        AdInfoValidator.validateAdInfo(null, new LevelPlayAdInfo());
        assertThrows(NullPointerException.class, () -> AdInfoValidator.validateAdInfo(null, null));
    }

    @Test
    public void indexedValuesSortByRecordType() {
        IndexedValue late = new IndexedValue(new ParsedRecord("b", 7, "", null), 0);
        IndexedValue early = new IndexedValue(new ParsedRecord("i", 2, "", null), 1);
        List<IndexedValue> values = Arrays.asList(late, early);
        values.sort(IndexedValue.ORDER);
        assertSame(early, values.get(0));
    }
}
