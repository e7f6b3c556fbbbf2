/*
 * Runs as a Jython module body that sets __file__ and binds __all__ to a list of the strings
 * second, default and firsttest. The constructor fills the static constants and the single code
 * object, registered with index 0. Py.runMain in main gets that code object through getMain, and
 * call_function routes index 0 to f$0.
 */
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyFrame;
import org.python.core.PyFunctionTable;
import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyString;
import org.python.core.ThreadState;

public class Fixtures$py extends PyFunctionTable implements PyRunnable {
    static Fixtures$py instance;
    public Fixtures$py(String filename){
    	instance = this;
    	
    	DEFAULT = Py.newString("default");
        SECOND = Py.newString("second");
        FIRSTTEST = Py.newString("firsttest");
        
        FILE_NAME = Py.newString("/home/user/Desktop/TestGUI/./Fixtures/__init__.py");
        moduleCode = Py.newCode(0,  new String[0], filename, "?", 0, false, false, instance, 0, null, null, 0, 0);
    }
    
    static PyCode moduleCode;
    public PyCode getMain(){
    	return moduleCode;
    }
    
    static PyString FIRSTTEST;
    static PyString SECOND;
    static PyString DEFAULT;
    static PyString FILE_NAME;
	
    public static void main(String[] args) throws Exception{
    	Py.runMain(new Fixtures$py("Fixtures$py"), args);
    }
	
	/**
	 * Returns null for any id but 0, since the constructor registers only one code object.
	 */
	public  PyObject call_function(final  int id, final  PyFrame pyFrame, final ThreadState ts) {
		switch(id){
		case 0:
			return f$0(pyFrame);
		default:
			return null;
		}
	}
	public  PyObject f$0(PyFrame frame){
    	frame.setglobal("__file__", FILE_NAME);
    	
    	frame.setline(1);
		
		frame.setlocal("__all__", new PyList(new PyObject[] { SECOND, DEFAULT, FIRSTTEST }));		
		
		frame.f_lasti =-1;
		return Py.None;
    }
	
}
