/*
 * Maps a fixed set of distribution channels to numeric ids and short names, with lookups in both
 * directions. findById and findByName each call init first, which fills both maps on the first
 * call and reuses them afterwards.
 */
package com.jy.common.constant;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public enum GameChannel {

    YYB(5, "yyb"),
    XIAOMI(6, "xiaomi"),
    OPPO(7, "oppo"),
    VIVO(8, "vivo"),
    VIVO_SINGLE(11, "vivo_single"),
    LENOVO_SGL(12, "lenovo_sgl"),
    HUAWEI(13, "huawei"),
    BAIDU_SGL(15, "baidu_sgl"),
    MEIZU(16, "meizu"),
    XIAN_LIAO(17, "闲聊"),
    QH360(18, "qh360"),
    MEIZU_SGL(19, "meizu_sgl");


    private String name;
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    //字段
    private int id;
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Both stay null until init runs; init checks only idKeyMaps, and the two are assigned
     * together at its end.
     */
    private static Map<String, GameChannel> nameKeyMaps = null;
    private static Map<Integer, GameChannel> idKeyMaps = null;

    GameChannel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    //填充map
    public static void init() {
        if (idKeyMaps == null) {
            Field[] fields = GameChannel.class.getFields();
            Map<Integer, GameChannel> idMap = new HashMap<Integer, GameChannel>();
            Map<String, GameChannel> nameMap = new HashMap<String, GameChannel>();
            // Every public field of this enum is one of its constants, so the loop visits each
            // constant once and indexes values() by the same position.
            for (int i = 0; i < fields.length; i++) {
                Integer idkey = GameChannel.values()[i].getId();
                String namekey = GameChannel.values()[i].getName();
                idMap.put(idkey, GameChannel.values()[i]);
                nameMap.put(namekey, GameChannel.values()[i]);
            }
            idKeyMaps = idMap;
            nameKeyMaps = nameMap;
        }
    }

    //根据id获取渠道
    public static GameChannel findById(Integer id) {
        init();
        // An id that no constant has, such as 9, returns null.
        return idKeyMaps.get(id);
    }

    //根据名称获取渠道
    public static GameChannel findByName(String name) {
        init();
        return nameKeyMaps.get(name);
    }
}
