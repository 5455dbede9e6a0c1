/*
 * Shows an image in an AWT window with a save button underneath. The canvas paints whatever the
 * img field holds. setImage swaps that field and repaints. The button opens a save dialog and
 * passes the chosen path to saveImage, which can only write the image when it is a BufferedImage.
 * Closing the window ends the whole program.
 */
package guiutil;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class DemoWindow extends Frame implements WindowListener, ActionListener
{
    private Image img;
    private Cuadro cuadro;
    
    private class Cuadro extends Canvas {
        public Cuadro() {
        }
        
        /**
         * Skips the background clear done by the default update, so each repaint draws straight
         * over the previous frame.
         */
        @Override
        public void update(Graphics g) {
            paint(g);
        }

        @Override
        public void paint(Graphics g) {
            g.drawImage(img, 0, 0, this);
        }
    }
    
    public DemoWindow(String title, Image image) {
        super(title);
        
        img = image;
        addWindowListener(this);
        // Adds room for the frame borders and the toolbar; a 200x100 image gives a 210x140 window.
        setSize (img.getWidth(this) + 10, img.getHeight(this) + 40);
        
        setLayout(new BorderLayout());
        Panel toolbar = new Panel();
        Button btn = new Button("Guardar...");
        btn.addActionListener(this);
        toolbar.add(btn);
        btn.setVisible(true);
        toolbar.setVisible(true);
        
        cuadro = new Cuadro();
        add(cuadro, BorderLayout.CENTER);
        add(toolbar, BorderLayout.SOUTH);
    }
    
    public DemoWindow(Image image) {
        this ("DemoWindow", image);
    }

    /**
     * Takes the format from the file extension, so "photo.jpg" (dot at 5, length 9) selects "jpg",
     * while "a.jpeg" fails the length check and falls back to "png"; throws when img is null or is
     * not a BufferedImage.
     */
    protected void saveImage(String filename) throws Exception {
        if (img != null && img instanceof BufferedImage) {
            BufferedImage bimg = (BufferedImage)img;
            int dotIndex = filename.lastIndexOf('.');
            String format = "png";
            // a short extension (1-3 chars) selects the image format, otherwise png
            if (dotIndex > 0 && dotIndex >= filename.length() - 4 && dotIndex < filename.length() - 1)
                format = filename.substring(dotIndex + 1);
            File imgFile = new File(filename);
            ImageIO.write(bimg, format, imgFile);
            return;
        }
        throw new Exception("Sin imagen");
    }
    
    public void setImage(Image image) {
        img = image;
        // Only the canvas repaints; the window keeps its size, so a larger image is clipped.
        cuadro.repaint();
    }
    
    public void actionPerformed(ActionEvent e) {
        FileDialog dlg = new FileDialog(this, "Guardar Documento", FileDialog.SAVE);
        dlg.setVisible(true);
        // getFile returns null when the dialog is cancelled, so nothing is saved.
        if (dlg.getFile() == null) return;
        
        String filename = dlg.getDirectory() + dlg.getFile();
        try {
            saveImage(filename);
        }
        catch (Exception exc){
            System.out.println("ERROR:" + exc.getMessage());
        }
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowClosed(WindowEvent e) {
    }

    /**
     * Exits the JVM, which also ends any other windows.
     */
    public void windowClosing(WindowEvent e) {
            dispose();
            System.exit(0);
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
