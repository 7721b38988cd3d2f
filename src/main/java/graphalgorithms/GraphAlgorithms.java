/*
 * Starts the program by building and showing the main GUI window on the Swing event thread.
 */
package graphalgorithms;

import GUI.GuiFrame;

import java.awt.EventQueue;
import javax.swing.JFrame;

public class GraphAlgorithms {
    public static void main(String[] args) {
        
        EventQueue.invokeLater(new Runnable() {
            @Override 
            public void run() {
                GuiFrame gui = new GuiFrame();
                // Closing the window ends the whole process.
                gui.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                gui.setVisible(true);  
            }
        });  
    }
}
