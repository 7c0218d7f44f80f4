/*
 * Creates a LuaBase for the given script name and keeps no reference to it.
 */
package com.rennoto.judge.control;

import org.keplerproject.luajava.LuaBase;

public class LuaTest {

    /**
     * <b>function:</b> 用给定脚本创建 LuaBase
     *
     * @param scriptName
     */
    public static void T(String scriptName) {
        new LuaBase(scriptName);
    }

}
