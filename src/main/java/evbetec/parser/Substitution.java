/*
 * Named list of Table objects kept in insertion order. appendTable adds one, and getTableRandomly
 * picks one uniformly with the caller's Random, returning null when none were added.
 */
package evbetec.parser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class Substitution {

	String id;
	ArrayList tables;
	
	public Substitution (final String id) {
	
		this.id = id;
		tables = new ArrayList();
		
	}
	
		
	public void appendTable (final Table table) {
	
		tables.add(table);
		
	}
		
	
	public Table getTableRandomly (final Random random) {
		
		// nextInt(n) yields 0 to n-1, so with three tables each is equally likely; the size check
		// avoids nextInt(0), which throws.
		return (tables.size() > 0 ? (Table) tables.get(random.nextInt(tables.size())) : null);
		
	}		


	public String toString () { 
		
		String result = "substitution";
		if (id != null) result = result + " "+id+" =\n(";
		else result = result +" =\n(";
		
		Iterator i = tables.iterator();
		while (i.hasNext()) result = result + i.next().toString() + "\n";
		
		result = result + ")";

		return result;

	}

	
}
