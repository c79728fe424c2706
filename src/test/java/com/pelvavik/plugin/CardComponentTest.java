/*
 * Renders the title/learn-more and close cards, checks that they have no elevation and clicks each
 * one's first child; the listener must get a NORMAL event, then a CLOSE event.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CardComponentTest {
    @Test
    public void textCardsShowTheAdAndPassClicksOnAndCloseAsAClose() {
        AdContext ad = new AdContext();
        ad.title = "Title";
        List<OpEvent> ops = new ArrayList<>();
        ComponentFactory factory = ComponentTests.factory(ad, ops);
        // The title card is clicked first, so ops.get(0) is its event and ops.get(1) is the close
        // card's.
        for (ComponentType type : new ComponentType[]{ComponentType.TitleLearnMoreComp, ComponentType.CloseComp}) {
            ElevatedCardView card = (ElevatedCardView) factory.create(type).render(new LayoutParamsHolder(100, 40));
            assertEquals(0f, card.getElevation(), 0f);
            ((TextView) card.getChildAt(0)).performClick();
        }
        // A new component is created to read its title, which starts with the ad title and a
        // newline.
        TextView title = (TextView) ((AdViewHolder) factory.create(ComponentType.TitleLearnMoreComp).viewHolder).container.getChildAt(0);
        assertTrue(title.getText().toString().startsWith("Title\n"));
        assertEquals(EventCategory.NORMAL, ops.get(0).category);
        assertEquals(EventCategory.CLOSE, ops.get(1).category);
    }
}
