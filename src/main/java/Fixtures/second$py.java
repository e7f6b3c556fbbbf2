/*
 * Defines a Jython fixture module that imports Main and declares the same Fixture methods as the
 * other fixtures, but its class body runs a longer GUI script with a nested dialog step.
 * Py.makeClass in f$0 runs Fixture$1, so the script executes while the module loads. The outer
 * script acts only if window with the stored title is truthy, and inside it a second window check
 * guards text entry and confirmation. The constructor creates every constant once and holds it in
 * static fields.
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

public class second$py extends PyFunctionTable implements PyRunnable {
	
    static second$py instance;
    
    static PyCode moduleCode;
    
    /**
     * These static fields are shared by all instances and reassigned by each constructor call; the
     * script methods read them, so a second$py must be constructed before any of those methods
     * run.
     */
    static PyString MAIN_PANEL, MENU_HIDE_LABEL, OK, MENU_BLACK, MENU_WHITE, PROFESSOR;
    static PyString COUNT, RESET, MENU_TEXT_INPUT, COMBO_BOX;
    static PyString TEXT,EINGABE,WINDOW_TITLE,FILE_NAME,TEXT_FIELD;
    static PyInteger CLICK_X, CLICK_Y;
    
    static PyCode fixtureCode, startApplicationCode, teardownCode, setupCode;

    public PyCode getMain() {
        return moduleCode;
    }

    public static void main(String[] args) throws Exception {
        Py.runMain(new second$py("Fixtures/second$py"), args);
    }

    public second$py(String filename) {
    	instance = this;
    	
    	MAIN_PANEL = Py.newString("MyMainPanel");
		MENU_HIDE_LABEL = Py.newString("Einstellungen>>Hide Label");
		OK = Py.newString("OK");
		MENU_BLACK = Py.newString("Einstellungen>>Schwarz");
		MENU_WHITE = Py.newString("Einstellungen>>Weiss");
		PROFESSOR = Py.newString("Professor");
		FILE_NAME = Py.newString("/home/user/Desktop/TestGUI/./Fixtures/second.py");
		
		// With CLICK_Y this yields the final scripted call, click('MyMainPanel', 428, 54).
		CLICK_X = Py.newInteger(428);
    	COUNT = Py.newString("Count");
    	RESET = Py.newString("Reset");
		MENU_TEXT_INPUT = Py.newString("Datei>>Texteingabe");
		COMBO_BOX = Py.newString("ComboBox");
    	CLICK_Y = Py.newInteger(54);
    	TEXT = Py.newString("test");
    	EINGABE = Py.newString("Eingabe");
    	
    	WINDOW_TITLE = Py.newString("TestGUI - QSQS FH 2008");
    	
    	TEXT_FIELD = Py.newString("OptionPane.textField");
    	
    	// The index from 0 to 4 passed to each newCode is the id call_function dispatches on; keep
    	// it equal to the switch cases.
    	moduleCode = Py.newCode(0, new String[0], filename, "?", 0, false, false, instance, 0, null, null, 0, 0);
    	fixtureCode = Py.newCode(0, new String[0], filename, "Fixture", 3, false, false, instance, 1, null, null, 0, 0);
    	
    	String[] startApplicationVarNames = { "self", "args" };
        startApplicationCode = Py.newCode(1, startApplicationVarNames, filename, "start_application", 4, false, false, instance, 2, null, null, 0, 1);
		
		String[] teardownVarNames = {"self"};
		teardownCode = Py.newCode(1, teardownVarNames, filename, "teardown", 8, false, false, instance, 3, null, null, 0, 1);
		
		String[] setupVarNames = { "self" };
		setupCode = Py.newCode(1, setupVarNames, filename, "setup", 11, false, false, instance, 4, null, null, 0, 1);	
		
    }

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
    		// Any other id gives null, since only five code objects are registered.
    		return null;
    	}
    	
    }

    public  PyObject f$0(PyFrame frame){
    	frame.setglobal("__file__", FILE_NAME);
		
		frame.setline(1);
		String[] fromList = new String[] { "Main" };
		// importFrom returns values in fromList order, so imported[0] is Main.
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
        // window, click, select, select_menu and close are resolved by getname at run time, so
        // they must be visible from the class body's scope when the module loads.
        if (frame.getname("window").__call__(WINDOW_TITLE).__nonzero__()) {
            frame.setline(15);
            frame.getname("click").__call__(COUNT);
            frame.setline(16);
            frame.getname("click").__call__(COUNT);
            frame.setline(17);
            frame.getname("click").__call__(RESET);
            frame.setline(18);
            // Passes a component name and a value as two arguments.
            frame.getname("select").__call__(COMBO_BOX, PROFESSOR);
            frame.setline(19);
            frame.getname("select_menu").__call__(MENU_BLACK);
            frame.setline(20);
            frame.getname("select_menu").__call__(MENU_WHITE);
            frame.setline(21);
            frame.getname("select_menu").__call__(MENU_HIDE_LABEL);
            frame.setline(22);
            // The last menu selection is followed by a check with window('Eingabe'); 'test' is
            // passed with the text field name and OK is clicked only if that check is truthy.
            frame.getname("select_menu").__call__(MENU_TEXT_INPUT);
            frame.setline(24);
            if (frame.getname("window").__call__(EINGABE).__nonzero__()) {
                frame.setline(25);
                frame.getname("select").__call__(TEXT_FIELD, TEXT);
                frame.setline(26);
                frame.getname("click").__call__(OK);
            }
            frame.setline(27);
            // close() runs here inside the outer block and again after it, so a run that finds the
            // main window calls close twice, with a panel click between the two.
            frame.getname("close").__call__();
            frame.setline(29);
            frame.getname("click").__call__(MAIN_PANEL, CLICK_X, CLICK_Y);
        }
        frame.setline(30);
        frame.getname("close").__call__();
        
        // The returned locals become Fixture's namespace and hold start_application, teardown and
        // setup.
        return frame.getf_locals();
      
    }
    
    public  PyObject start_application$2(PyFrame frame){
    	
        frame.setline(5);
        PyObject args = new PyList(Py.EmptyObjects);
        frame.setlocal(1, args);
        frame.setline(6);
        // Main.main receives the empty list held in local slot 1.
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
        // Slot 0 is self, so this calls self.start_application().
        frame.getlocal(0).invoke("start_application");
        frame.f_lasti =-1;
        return Py.None;
    }
}
