/*
 * Defines a Jython module like the default fixture, importing Main and declaring a class Fixture
 * with start_application, teardown and setup, but its class body also drives a GUI script.
 * Py.makeClass runs Fixture$1 when f$0 executes, so the clicks and menu selections run while the
 * module loads, not when setup is called. The script acts only if window with the stored title is
 * truthy, and close() is called in every case. The constructor builds every string and integer
 * constant once and stores it in static fields read by the methods.
 */
package Fixtures;

import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyFrame;
import org.python.core.PyFunction;
import org.python.core.PyFunctionTable;
import org.python.core.PyInteger;
import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyString;
import org.python.core.ThreadState;
import org.python.core.imp;

public class firsttest$py extends PyFunctionTable implements PyRunnable {
	
	static firsttest$py instance;
	
	public firsttest$py(String filename){
		instance = this;
		
		MAIN_PANEL = Py.newString("MyMainPanel");
		MENU_HIDE_LABEL = Py.newString("Einstellungen>>Hide Label");
		MENU_WHITE = Py.newString("Einstellungen>>Weiss");
		MENU_BLACK = Py.newString("Einstellungen>>Schwarz");
		FILE_NAME = Py.newString("/home/user/Desktop/TestGUI/./Fixtures/firsttest.py");
		
		// With CLICK_Y this gives the first scripted call, click('MyMainPanel', 337, 3).
		CLICK_X = Py.newInteger(337);
    	COUNT = Py.newString("Count");
    	RESET = Py.newString("Reset");
		WINDOW_TITLE = Py.newString("TestGUI - QSQS FH 2008");
    	CLICK_Y = Py.newInteger(3);
    	
    	// Each code object gets a distinct index from 0 to 4, which call_function maps back to the
    	// method of the same number; adding a code object means adding a case there.
    	moduleCode = Py.newCode(0, new String[0], filename, "?", 0, false, false, instance, 0, null, null, 0, 0);
    	fixtureCode = Py.newCode(0, new String[0], filename, "Fixture", 3, false, false, instance, 1, null, null, 0, 0);
    	
    	String[] startApplicationVarNames = { "self", "args" };
        startApplicationCode = Py.newCode(1, startApplicationVarNames, filename, "start_application", 4, false, false, instance, 2, null, null, 0, 1);
		
		String[] teardownVarNames = {"self"};
		teardownCode = Py.newCode(1, teardownVarNames, filename, "teardown", 8, false, false, instance, 3, null, null, 0, 1);
		
		String[] setupVarNames = { "self" };
		setupCode = Py.newCode(1, setupVarNames, filename, "setup", 11, false, false, instance, 4, null, null, 0, 1);	
	}

	static PyCode moduleCode;
    public PyCode getMain() {
        return moduleCode;
    }

    public static void main(String[] args) throws Exception {
        Py.runMain(new firsttest$py("Fixtures/firsttest$py"), args);
    }
	
	
	static PyString MAIN_PANEL;
	static PyString FILE_NAME;
	static PyString MENU_HIDE_LABEL;
	static PyString MENU_WHITE, MENU_BLACK;
	static PyInteger CLICK_X;
	static PyInteger CLICK_Y;
	static PyString RESET;
	static PyString WINDOW_TITLE; 
	static PyString COUNT;
	
	static PyCode fixtureCode, startApplicationCode, teardownCode, setupCode;
    
    public  PyObject call_function(final  int id, final  PyFrame pyFrame, final ThreadState ts) {
    	switch(id){
    	case 0:
    		return f$0(pyFrame);
    	case 1: 
    		return Fixture$1(pyFrame);
    	case 2:
    		return start_application$2(pyFrame);
    	case 3:
    		return teardown$3(pyFrame);
    	case 4:
    		return setup$4(pyFrame);
    	default:
    		return null;
    	}
    	
    }
    
    public  PyObject f$0(PyFrame frame){
    	frame.setglobal("__file__", FILE_NAME);
		
		frame.setline(1);
		String[] fromList = new String[] { "Main" };
		// Index 0 of the result is Main, the only name in fromList.
		PyObject[] imported = imp.importFrom("de.brarilio.testgui", fromList, frame);
		frame.setlocal("Main", imported[0]);		
		frame.setline(3);
		
		PyObject fixtureClass = Py.makeClass("Fixture", Py.EmptyObjects, fixtureCode, null);
		frame.setlocal("Fixture", fixtureClass);
		
		frame.f_lasti =-1;
		return Py.None;   	
    }
    
    public  PyObject Fixture$1(PyFrame frame){
    	frame.setline(4);
    	PyObject function = new PyFunction(frame.f_globals, Py.EmptyObjects, startApplicationCode);
        frame.setlocal("start_application", function);
        frame.setline(8);
        function = new PyFunction(frame.f_globals, Py.EmptyObjects, teardownCode);
        
        frame.setlocal("teardown", function);
        frame.setline(11);
        function = new PyFunction(frame.f_globals, Py.EmptyObjects, setupCode);
        
        frame.setlocal("setup", function);
        frame.setline(14);
        // window, click, select_menu and close are not bound in this file; getname resolves them
        // at run time through the frame, so they must be reachable from the class body's scope
        // when the module loads.
        if (frame.getname("window").__call__(WINDOW_TITLE).__nonzero__()) {
            frame.setline(15);
            frame.getname("click").__call__(MAIN_PANEL, CLICK_X, CLICK_Y);
            frame.setline(16);
            // Count is clicked five times in a row, then Reset once.
            frame.getname("click").__call__(COUNT);
            frame.setline(17);
            frame.getname("click").__call__(COUNT);
            frame.setline(18);
            frame.getname("click").__call__(COUNT);
            frame.setline(19);
            frame.getname("click").__call__(COUNT);
            frame.setline(20);
            frame.getname("click").__call__(COUNT);
            frame.setline(21);
            frame.getname("click").__call__(RESET);
            frame.setline(22);
            // Each menu path is passed as a single string, and the three are selected in a fixed
            // order.
            frame.getname("select_menu").__call__(MENU_BLACK);
            frame.setline(23);
            frame.getname("select_menu").__call__(MENU_WHITE);
            frame.setline(24);
            frame.getname("select_menu").__call__(MENU_HIDE_LABEL);
        }
        frame.setline(25);
        // Runs whether or not window(...) was truthy, so close() is called even when no scripted
        // action ran.
        frame.getname("close").__call__();
        
        // The returned locals hold the three functions, which become Fixture's methods.
        return frame.getf_locals();
      
    }
    
    public  PyObject start_application$2(PyFrame frame){
    	
        frame.setline(5);
        PyObject args = new PyList(Py.EmptyObjects);
        frame.setlocal(1, args);
        frame.setline(6);
        // Main.main gets the empty list stored in local slot 1, which is the args name from the
        // code's signature.
        frame.getglobal("Main").invoke("main", frame.getlocal(1));
        frame.f_lasti =-1;
        return Py.None;
    }
    
    public  PyObject teardown$3(PyFrame frame){
        frame.setline(9);
        frame.f_lasti =-1;
        return Py.None;
    }
    public  PyObject setup$4(PyFrame frame){
        frame.setline(12);
        // Calls self.start_application with no arguments, so setting up a fixture starts the
        // application.
        frame.getlocal(0).invoke("start_application");
        frame.f_lasti =-1;
        return Py.None;
    }
}
