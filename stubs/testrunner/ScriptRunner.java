/*
 * Stand-in for the GUI test runner that the Jython fixture scripts under Fixtures were written
 * for; no registry serves it. It binds the runner's script functions (window, click, select,
 * select_menu, close) as Python builtins, where the scripts' getname finds them, and does their
 * work on the showing windows through Abbot. main starts the program through the default
 * fixture's setup, runs the named fixture module, whose class body drives the window, and ends
 * the JVM.
 */
package testrunner;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.RootPaneContainer;
import javax.swing.text.JTextComponent;

import org.python.core.Py;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.imp;

import abbot.tester.ComponentTester;
import abbot.tester.JComboBoxTester;
import abbot.tester.JTextComponentTester;

public class ScriptRunner {
	/** How long window() waits for a window to show. */
	private static final long WINDOW_WAIT_MS = 5000;
	/** The windows whose blocks are open; the top one is the current window. */
	private static final Deque<Window> windows = new ArrayDeque<Window>();
	private static final ComponentTester tester = new ComponentTester();

	public static void main(String[] args) throws Exception {
		try {
			run(args.length == 1 ? args[0] : "");
		} catch (IllegalArgumentException e) {
			System.err.println(e.getMessage());
			System.exit(2);
		}
		System.exit(0);
	}

	/** Starts the program through the default fixture and runs the named fixture's script. */
	public static void run(String name) throws Exception {
		PyObject all = module("Fixtures", "Fixtures$py").__getattr__("__all__");
		if (!all.__contains__(Py.newString(name)))
			throw new IllegalArgumentException("Unknown fixture '" + name + "', expected one of " + all);
		PyObject builtins = Py.getSystemState().getBuiltins();
		for (String function : new String[] { "window", "click", "select", "select_menu", "close" })
			builtins.__setitem__(function, Py.java2py(ScriptRunner.class).__getattr__(function));
		PyObject fixture = module("Fixtures.default", "Fixtures.default$py").__getattr__("Fixture").__call__();
		fixture.invoke("setup");
		module("Fixtures." + name, "Fixtures." + name + "$py");
		fixture.invoke("teardown");
		System.out.println("Script " + name + " ran");
	}

	/** Runs a compiled module's body as the module of that name. */
	private static PyObject module(String name, String className) throws Exception {
		String file = className.replace('.', '/');
		PyRunnable code = (PyRunnable) Class.forName(className).getConstructor(String.class).newInstance(file);
		return imp.createFromCode(name, code.getMain(), file);
	}

	public static boolean window(String title) {
		long end = System.currentTimeMillis() + WINDOW_WAIT_MS;
		do {
			for (Window w : Window.getWindows()) {
				String t = w instanceof Frame ? ((Frame) w).getTitle()
						: w instanceof Dialog ? ((Dialog) w).getTitle() : null;
				if (w.isShowing() && title.equals(t)) {
					windows.push(w);
					return true;
				}
			}
			tester.actionDelay(100);
		} while (System.currentTimeMillis() < end);
		return false;
	}

	public static void close() {
		windows.poll();
	}

	public static void click(String name) {
		Component c = find(name);
		ComponentTester.getTester(c).actionClick(c);
	}

	public static void click(String name, int x, int y) {
		Component c = find(name);
		ComponentTester.getTester(c).actionClick(c, x, y);
	}

	public static void select(String name, String value) {
		Component c = find(name);
		if (c instanceof JComboBox) {
			// Abbot's actionSelectItem needs its script package, which abbot:abbot does not ship.
			JComboBox box = (JComboBox) c;
			int index = box.getItemCount() - 1;
			while (index >= 0 && !value.equals(String.valueOf(box.getItemAt(index))))
				index--;
			if (index < 0)
				throw new IllegalArgumentException(name + " has no item " + value);
			new JComboBoxTester().actionSelectIndex(c, index);
		}
		else if (c instanceof JTextComponent)
			new JTextComponentTester().actionEnterText(c, value);
		else
			throw new IllegalArgumentException(name + " is neither a combo box nor a text field");
	}

	/** Selects a menu bar item given as "Menu>>Item". */
	public static void select_menu(String path) {
		Component c = ((RootPaneContainer) current()).getRootPane().getJMenuBar();
		for (String label : path.split(">>")) {
			Component[] items = c instanceof JMenu ? ((JMenu) c).getMenuComponents() : ((Container) c).getComponents();
			c = null;
			for (Component item : items)
				if (item instanceof AbstractButton && label.equals(((AbstractButton) item).getText()))
					c = item;
			if (c == null)
				throw new IllegalArgumentException("No menu item " + path);
		}
		tester.actionSelectMenuItem(c);
	}

	/** The first component of the current window, depth first, whose name, text or class matches. */
	private static Component find(String name) {
		Component c = find(current(), name);
		if (c == null)
			throw new IllegalArgumentException("No component " + name + " in the current window");
		return c;
	}

	private static Window current() {
		if (windows.isEmpty())
			throw new IllegalStateException("No current window: window() found none");
		return windows.peek();
	}

	private static Component find(Component c, String name) {
		String text = c instanceof AbstractButton ? ((AbstractButton) c).getText()
				: c instanceof JLabel ? ((JLabel) c).getText() : null;
		String type = c.getClass().getSimpleName();
		if (name.equals(c.getName()) || name.equals(text) || name.equals(type)
				|| type.startsWith("J") && name.equals(type.substring(1)))
			return c;
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents()) {
				Component found = find(child, name);
				if (found != null)
					return found;
			}
		return null;
	}
}
