/*
 * Serves as a base Frame for windows. The constructor can place an inner Container in the frame,
 * and addComp then routes components into it instead of the frame. Subclasses override initWindow
 * to build their contents. Closing the window calls cerrar, which ends the program.
 */
package guiutil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.LayoutManager;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class VentanaUtil extends Frame implements WindowListener {
    private Container cont;
    /**
     * When false, cont stays null, getContainer returns null, and addComp adds directly to the
     * frame.
     */
    private boolean defContainer;

    public VentanaUtil(String titulo, boolean _container) {
        super(titulo);
        addWindowListener(this);
        defContainer = _container;
        if (_container) {
            cont = new Container();
            add(cont);
            cont.setVisible(true);
        }
        // Runs from the superclass constructor, so an overriding initWindow runs before the
        // subclass's own field initializers.
        this.initWindow();
    }

    public VentanaUtil(String titulo) {
        this (titulo, true);
    }

    public VentanaUtil() {
        this("");
    }

    public void allVisible() {
        if (defContainer) {
            cont.setVisible(true);
            cont.repaint();
            // Only the component covering the container's top-left point is re-shown.
            Component c = cont.getComponentAt(0,0);
            if (c != null) {
                c.setVisible(true);
                c.repaint();
            }
        }
    }

    public void addComp(Component c) {
        if (defContainer) {
            cont.add(c);
            c.setVisible(true);
        }
        else {
            add(c);
            c.setVisible(true);
        }
    }

    /**
     * A freshly created Container has no layout manager, so the location holds unless
     * setContLayout installs one.
     */
    public void addComp(Component c, int x, int y) {
        addComp(c);
        c.setLocation(x, y);
    }

    public void setContLayout(LayoutManager l) {
        cont.setLayout(l);
    }

    public Container getContainer() {
        return cont;
    }

    public void removeContainer() {
        // cont and defContainer are left as they are, so later addComp calls still go into the
        // detached container.
        remove(cont);
    }

    public void initWindow() {

    }

    public void cerrar() {
        this.dispose();
        System.exit(0);
    }

    public void windowClosing(WindowEvent e) {
         cerrar();
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowOpened(WindowEvent e) {
    }
}
