/*
 * Checks DemoWindow through its child components and the files it writes. The tests paint
 * component 0 into a tiny image to read the colour shown, find the save button inside component 1,
 * save into a temporary folder and inspect the first byte, and use ExitTrap to catch System.exit
 * when the window closes.
 */
package guiutil;

import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DemoWindowTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static BufferedImage imagen(Color c) {
        BufferedImage img = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        g.setColor(c);
        g.fillRect(0, 0, 30, 20);
        return img;
    }

    // the colour that the window's canvas paints at its top-left corner
    static int pintado(DemoWindow w) {
        BufferedImage out = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
        // A 1x1 target keeps only pixel (0,0) of the paint, which is enough because every test
        // image is a single solid colour.
        w.getComponent(0).paint(out.getGraphics());
        return out.getRGB(0, 0);
    }

    @Test
    public void showImage() {
        DemoWindow w = new DemoWindow(imagen(Color.RED));
        assertEquals("DemoWindow", w.getTitle());
        // For a 30x20 image the window is expected to be 40x60, so it adds 10 pixels of width and
        // 40 of height around the image.
        assertEquals(40, w.getWidth());
        assertEquals(60, w.getHeight());
        assertEquals(Color.RED.getRGB(), pintado(w));
        Button btn = (Button) ((Container) w.getComponent(1)).getComponent(0);
        assertEquals("Guardar...", btn.getLabel());
    }

    @Test
    public void setImageReplacesShownImage() {
        DemoWindow w = new DemoWindow("t", imagen(Color.RED));
        w.setImage(imagen(Color.BLUE));
        assertEquals(Color.BLUE.getRGB(), pintado(w));
    }

    byte guardar(DemoWindow w, String name) throws Exception {
        File f = new File(tmp.getRoot(), name);
        w.saveImage(f.getPath());
        // Only the first byte is returned, and it identifies the format written: 'B' starts a BMP
        // file and 0x89 starts a PNG file.
        return Files.readAllBytes(f.toPath())[0];
    }

    @Test
    public void saveImageFormatFromExtension() throws Exception {
        DemoWindow w = new DemoWindow(imagen(Color.GREEN));
        assertEquals('B', guardar(w, "a.bmp"));
        assertEquals((byte) 0x89, guardar(w, "a.jpeg"));
        // Both an extension the window does not write (.jpeg) and a name with no extension are
        // expected to fall back to PNG output.
        assertEquals((byte) 0x89, guardar(w, "a"));
        w.setImage(imagen(Color.RED).getScaledInstance(5, 5, 0));
        // getScaledInstance returns an Image that need not be a BufferedImage, and saving it is
        // expected to fail with the message Sin imagen.
        assertEquals("Sin imagen", assertThrows(Exception.class, () -> w.saveImage("b.png")).getMessage());
    }

    @Test
    public void closingEndsProgram() {
        DemoWindow w = new DemoWindow(imagen(Color.RED));
        assertEquals("0", ExitTrap.exitStatus(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING))));
    }
}
