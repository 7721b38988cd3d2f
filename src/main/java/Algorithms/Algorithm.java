package Algorithms;

import GraphPackage.Vertex;

import java.util.concurrent.CancellationException;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * <code>Algorithm</code> is an algorithm that runs on its own thread from a start vertex,
 * pausing between its steps and printing its messages to an output area.
 */
public abstract class Algorithm implements Runnable {

    /**
     * Class constructor specifying the <code>delay</code> between steps.
     * @param delay the delay in milliseconds
     */
    public Algorithm(int delay) {
        this.delay = delay;
    }

    public void setStartVertex(Vertex v) {
        startVertex = v;
    }

    /**
     * Sets the text area that receives the algorithm's messages.
     */
    public void setOutput(JTextArea area) {
        output = area;
    }

    /**
     * Stops the algorithm at its next pause.
     */
    public void stop() {
        stopped = true;
    }

    /**
     * Waits for the delay.
     * @throws CancellationException when the algorithm has been stopped
     */
    protected void pause() {
        try {
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            stopped = true;
        }
        if (stopped) throw new CancellationException();
    }

    /**
     * Appends a line to the output area.
     */
    protected void print(final String message) {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                output.append(message + "\n");
            }
        });
    }

    protected Vertex startVertex;
    private int delay;
    private JTextArea output;
    private volatile boolean stopped;
}
