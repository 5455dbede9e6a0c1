/*
 * Draws coloured, numbered images and shows them in a DemoWindow, next to a VentanaUtil window
 * whose button draws the next image and hands it to that DemoWindow. Both windows use the static
 * demo field, which main sets before the controls are built, so the button finds it already set.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import guiutil.DemoWindow;
import guiutil.VentanaUtil;

// Muestra una imagen en una DemoWindow y una VentanaUtil con un boton que la cambia.
public class Ejemplo {
    static DemoWindow demo;
    static int n = 0;

    static BufferedImage dibujar() {
        BufferedImage img = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        // The hue uses n before the increment, while the label uses n after it: the first image
        // has hue 0 and reads Imagen 1, and the third has hue 0.30 and reads Imagen 3.
        g.setColor(Color.getHSBColor(n++ * 0.15f, 0.7f, 0.9f));
        g.fillRect(0, 0, 300, 200);
        g.setColor(Color.BLACK);
        g.drawString("Imagen " + n, 20, 30);
        g.dispose();
        return img;
    }

    static class Controles extends VentanaUtil {
        public Controles() {
            super("Controles");
        }

        @Override
        public void initWindow() {
            setContLayout(new FlowLayout());
            Button btn = new Button("Otra imagen");
            btn.addActionListener(e -> demo.setImage(dibujar()));
            addComp(btn);
            setSize(200, 80);
        }
    }

    public static void main(String[] args) {
        demo = new DemoWindow("Ejemplo", dibujar());
        demo.setVisible(true);
        Controles c = new Controles();
        c.setLocation(demo.getWidth() + 20, 0);
        c.setVisible(true);
    }
}
