/*
 * Checks GameChannel lookups: known ids and names return their constant, while id 14 and unknown
 * names return null.
 */
package com.jy.common.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class GameChannelTest {

    @Test
    public void findsChannelsByIdAndName() {
        assertEquals(GameChannel.HUAWEI, GameChannel.findById(13));
        assertEquals(GameChannel.MEIZU_SGL, GameChannel.findById(19));
        assertEquals(GameChannel.XIAN_LIAO, GameChannel.findByName("闲聊"));
        assertEquals(GameChannel.YYB, GameChannel.findByName("yyb"));
        // Ids need not be contiguous: 13 and 19 resolve, but 14 does not.
        assertNull(GameChannel.findById(14));
        assertNull(GameChannel.findByName("unknown"));
    }
}
