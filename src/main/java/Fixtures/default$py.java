/*
 * Defines a Jython module that imports Main from a Java package and declares a class Fixture whose
 * setup method launches the application through Main.main with an empty argument list. The
 * constructor creates five code objects with indexes 0 to 4, and call_function routes each index
 * to the method of the same number. f$0 runs first as the module body and builds Fixture with
 * Py.makeClass. That runs Fixture$1, which binds start_application, teardown and setup as
 * functions in the class namespace.
 */
package Fixtures;

import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyFrame;
import org.python.core.PyFunction;
import org.python.core.PyFunctionTable;
import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyString;
import org.python.core.ThreadState;
import org.python.core.imp;

public class default$py extends PyFunctionTable implements PyRunnable {

	static default$py instance;
	
	public default$py(String filename){
		instance = this;
		FILE_NAME = Py.newString("/home/user/Desktop/TestGUI/./Fixtures/default.py");
		
		moduleCode = Py.newCode(0, new String[0], filename, "?", 0, false, false, instance, 0, null, null, 0, 0);
		// The number after instance is the id given back to call_function, so 1 routes to
		// Fixture$1; it must stay in step with the switch below.
		fixtureCode = Py.newCode(0, new String[0], filename, "Fixture", 3, false, false, instance, 1, null, null, 0, 0);
		
		String[] startApplicationVarNames = { "self", "args" };
		// The argument count is 1 but there are two variable names: slot 0 holds self, and slot 1
		// is the local that start_application$2 fills with a list.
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

    static PyString FILE_NAME;
    static PyCode fixtureCode, startApplicationCode, teardownCode, setupCode;

    public static void main(String[] args) throws Exception {
        Py.runMain(new default$py("Fixtures/default$py"), args);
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
    		return null;
    	}    	
    }

    
    public  PyObject f$0(PyFrame frame){
    	frame.setglobal("__file__", FILE_NAME);
		
		frame.setline(1);
		String[] fromList = new String[] { "Main" };
		PyObject[] imported = imp.importFrom("de.brarilio.testgui", fromList, frame);
		
		// importFrom returns values in fromList order, so index 0 is Main.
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
        
        // The locals filled above become the namespace of the new class.
        return frame.getf_locals();
    }
    
    public  PyObject start_application$2(PyFrame frame){
    	
        frame.setline(5);
        PyObject args = new PyList(Py.EmptyObjects);
        frame.setlocal(1, args);
        frame.setline(6);
        // Main.main receives the empty list from slot 1, so the application starts with no
        // arguments.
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
        // Calls self.start_application with no arguments; slot 0 is self because setup's code
        // declares one argument.
        frame.getlocal(0).invoke("start_application");
        frame.f_lasti =-1;
        return Py.None;
    }
}
