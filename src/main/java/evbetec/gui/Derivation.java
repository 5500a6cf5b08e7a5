/*
 * Runs a random derivation on a low-priority daemon thread and exposes the words it produces as a
 * Swing list model. run starts from the system's axiom, stores each word, then derives the next
 * one, stopping on performStop, an empty or over-long word, or depth past maxDepth. Listeners hear
 * of new rows in batched intervals, with a final batch once the loop ends.
 */
package evbetec.gui;

import java.util.ArrayList;
import java.util.Random;

import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import evbetec.parser.WordConstant;

public class Derivation extends Thread implements ListModel
{
	EventListenerList listeners = new EventListenerList();
	
	evbetec.parser.System system;
	ArrayList derivation;
	Random random;
	/**
	 * Volatile so that a performStop call from another thread is seen by the loop.
	 */
	volatile boolean running = true;
	int maxDepth;
	int maxWordSize;
	
	public Derivation(evbetec.parser.System system, int maxDepth, int maxWordSize, Random random)
	{
		// A daemon thread does not keep the JVM alive once the other threads end.
		setDaemon(true);
		setPriority(MIN_PRIORITY);
		
		this.system = system;
		this.maxDepth = maxDepth;
		this.maxWordSize = maxWordSize;
		this.random = random;
		
		derivation = new ArrayList();
	}
	
	public void addListDataListener(ListDataListener listener)
	{
		listeners.add(ListDataListener.class, listener);
	}
	
	public void removeListDataListener(ListDataListener listener)
	{
		listeners.remove(ListDataListener.class, listener);
	}
	
	public int getSize()
	{
		return derivation.size();
	}
	
	public Object getElementAt(int index)
	{
		return derivation.get(index);
	}
	
	void fireIntervalAdded(Object source, int s, int e)
	{
		ListDataListener[] l = listeners.getListeners(ListDataListener.class);
		
		for(int i = 0; i < l.length; i++)
			l[i].intervalAdded(new ListDataEvent(source, ListDataEvent.INTERVAL_ADDED, s, e)); 
	}
	
	void fireIntervalRemoved(Object source, int s, int e)
	{
		ListDataListener[] l = listeners.getListeners(ListDataListener.class);
		
		for(int i = 0; i < l.length; i++)
			l[i].intervalRemoved(new ListDataEvent(source, ListDataEvent.INTERVAL_REMOVED, s, e)); 
	}
	
	void append(WordConstant word)
	{
		int size = derivation.size();
		derivation.add(word);
		fireIntervalAdded(this, size, size);
	}
	
	public void run()
	{
		int depth = 0;
		int size1;
		// Rows already reported; each notification covers only the indices from here up.
		int size0 = derivation.size();
		long t1;
		long t0 = System.currentTimeMillis();
		
		try
		{
			WordConstant w = system.getAxiom();
			
			while(running)
			{
				// Each word is stored before deriving the next, so the axiom is entry 0. It is stored
				// on the event dispatch thread, where the list reads the model.
				final WordConstant word = w;
				SwingUtilities.invokeAndWait(new Runnable()
				{
					public void run()
					{
						derivation.add(word);
					}
				});
				w = system.deriveRandomly(w, random, depth + 1);
				t1 = System.currentTimeMillis();
				
				// notify listeners at most once per second
				if(t1 - t0 > 1000)
				{
					size1 = derivation.size();

					if(size1 > size0)
						fireIntervalAdded(this, size0, size1 - 1);

					size0 = size1;
					t0 = t1;
				}
				
				int s = w.size();
				// Stop on an empty word or one longer than maxWordSize; the word that triggers
				// either stop is never stored, since storing happens at the top of the loop.
				if(s > maxWordSize || s <= 0)
					running = false;
				
				depth ++;
				// With maxDepth 2 the loop runs three times, storing the axiom and two derived
				// words.
				if(depth > maxDepth) 
					running = false;
			}
		}
		catch(Throwable e)
		{
			e.printStackTrace();
		}
		
		size1 = derivation.size();
		if(size1 > size0)
			fireIntervalAdded(this, size0, size1 - 1);
		
		System.out.println("Derivation stopped.");
	}
	
	public void performStart()
	{
		// Thread.start throws IllegalThreadStateException if called a second time.
		start();
	}
	
	public void performStop()
	{
		running = false;
	}
}
