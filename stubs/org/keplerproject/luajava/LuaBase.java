package org.keplerproject.luajava;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaError;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;
import org.luaj.vm2.lib.jse.JsePlatform;

/**
 * Stand-in for org.keplerproject.luajava.LuaBase (not served), over the served pure-Java LuaJ. It
 * holds one Lua state with the given script text loaded; the judge and teaching operations call the
 * script's global functions by name, and the Java objects they hand in (the operation itself,
 * signals, points) are callable from Lua as userdata: op:PlayMedia("..."), signal.rtkCarSignal.speed.
 */
public class LuaBase {
    private Globals globals;
    private String loadError;

    public LuaBase(String script) {
        globals = JsePlatform.standardGlobals();
        try {
            globals.load(script == null ? "" : script, "script").call();
        } catch (LuaError e) {
            loadError = e.getMessage();
        }
    }

    /**
     * Calls the global function with the arguments coerced to Lua values. Returns null when the call
     * ran or the script has no such function, otherwise the error text (also when the script did not
     * load or the state is closed).
     */
    public String ExcuteLuaForException(String function, Object[] args) {
        if (globals == null) {
            return "LuaBase closed";
        }
        if (loadError != null) {
            return loadError;
        }
        LuaValue f = globals.get(function);
        if (!f.isfunction()) {
            return null;
        }
        LuaValue[] values = new LuaValue[args == null ? 0 : args.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = CoerceJavaToLua.coerce(args[i]);
        }
        try {
            f.invoke(LuaValue.varargsOf(values));
            return null;
        } catch (LuaError e) {
            return e.getMessage();
        } catch (RuntimeException e) {
            return String.valueOf(e);
        }
    }

    public void Close() {
        globals = null;
    }
}
