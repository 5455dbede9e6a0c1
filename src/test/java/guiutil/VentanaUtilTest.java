/*
 * Tests VentanaUtil through a subclass whose initWindow adds one button at (5,7), built both with
 * and without an inner container. The tests check the button's parent and position, visibility,
 * removal of the container, and exit on close.
 */
package guiutil;

import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.event.WindowEvent;

import org.junit.Test;

public class VentanaUtilTest {
    static class Ventana extends VentanaUtil {
        /**
         * btn must keep no initializer, because field initializers run after super() returns and
         * would overwrite the button that initWindow set during construction.
         */
        Button btn;

        Ventana(boolean container) {
            super("Prueba", container);
        }

        @Override
        public void initWindow() {
            btn = new Button("b");
            addComp(btn, 5, 7);
        }
    }

    @Test
    public void composeWithAndWithoutContainer() {
        Ventana v = new Ventana(true);
        assertEquals("Prueba", v.getTitle());
        assertSame(v.getContainer(), v.btn.getParent());
        assertSame(v, v.getContainer().getParent());
        assertEquals(5, v.btn.getX());
        assertEquals(7, v.btn.getY());
        FlowLayout l = new FlowLayout();
        v.setContLayout(l);
        assertSame(l, v.getContainer().getLayout());

        v = new Ventana(false);
        assertNull(v.getContainer());
        assertSame(v, v.btn.getParent());
        assertEquals("", new VentanaUtil().getTitle());
    }

    @Test
    public void allVisibleShowsContainerAndTopLeftComponent() {
        Ventana v = new Ventana(true);
        v.btn.setBounds(0, 0, 20, 20);
        v.getContainer().setSize(100, 100);
        v.btn.setVisible(false);
        v.getContainer().setVisible(false);
        v.allVisible();
        assertTrue(v.getContainer().isVisible());
        assertTrue(v.btn.isVisible());
    }

    @Test
    public void removeContainer() {
        Ventana v = new Ventana(true);
        v.removeContainer();
        assertEquals(0, v.getComponentCount());
    }

    @Test
    public void closingEndsProgram() {
        VentanaUtil v = new VentanaUtil("x");
        // pack makes the window displayable, so the later isDisplayable check shows that closing
        // also disposed it.
        v.pack();
        assertEquals("0", ExitTrap.exitStatus(() -> v.dispatchEvent(new WindowEvent(v, WindowEvent.WINDOW_CLOSING))));
        assertFalse(v.isDisplayable());
    }
}
