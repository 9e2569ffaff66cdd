/*
 * Lists the application system types, each with a display name and an integer key, and builds two
 * static lookup maps so a type can be found by either value; an unknown name or key returns null.
 */
package com.alrato.common.reg.pub.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用系统类型：数字化校园，点餐
 */
public enum SystemEnum {
    /**
     * 应用系统类型: 数字化校园，点餐
     */
    Digit("数字化校园", 0), Emenu("餐饮", 1);
    private String name;

    private Integer key;

    public static Map<String, SystemEnum> map = new HashMap<String, SystemEnum>();
    public static Map<Integer, SystemEnum> keyMap = new HashMap<Integer, SystemEnum>();

    static {
        for (SystemEnum one : SystemEnum.values()) {
            map.put(one.getName(), one);
            keyMap.put(one.getKey(), one);
        }
    }

    SystemEnum(String name, Integer key){
        this.name = name;
        this.key = key;
    }

    public String getName(){
        return this.name;
    }

    public Integer getKey(){
        return this.key;
    }

    public static SystemEnum valueOfName(String name){
        return map.get(name);
    }

    public static SystemEnum valueOfKey(Integer key){
        return keyMap.get(key);
    }
}
