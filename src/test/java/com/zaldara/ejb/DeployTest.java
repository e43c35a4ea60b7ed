/*
 * Starts the container through Container and checks two things. Every stateless DAO bean compiled
 * under com/zaldara/ejb/impl must be bound under its expected name and implement its first remote
 * interface. One query must then run, showing the persistence unit works.
 */
package com.zaldara.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaldara.ejb.event.EventDAO;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.ejb.Remote;
import javax.ejb.Stateless;

import org.junit.Test;

public class DeployTest {

	@Test
	public void everySessionBeanIsBoundAndThePersistenceUnitRuns() throws Exception {
		List<Class<?>> beans = sessionBeans();
		// The expected number of stateless DAO beans; adding or removing a bean means changing
		// this number.
		assertEquals(66, beans.size());
		for (Class<?> bean : beans) {
			String mappedName = bean.getAnnotation(Stateless.class).mappedName();
			String name = mappedName.isEmpty() ? bean.getSimpleName() + "Remote" : mappedName;
			Class<?> remote = bean.getAnnotation(Remote.class).value()[0];
			assertTrue(name, remote.isInstance(Container.lookup(name)));
		}
		// A count of 0 for ids below zero shows the query parses and runs against the database.
		assertEquals(0, Container.<EventDAO>lookup("EventDAOBean").getCount("where o.id < 0"));
	}

	private static List<Class<?>> sessionBeans() throws IOException {
		Path root = Paths.get("target/classes");
		// Classes are found by walking target/classes, so the test needs compiled output and must
		// run from the project root.
		try (Stream<Path> files = Files.walk(root.resolve("com/zaldara/ejb/impl"))) {
			return files.filter(f -> f.toString().endsWith("DAOBean.class")).map(f -> {
				String name = root.relativize(f).toString().replace('/', '.').replace(".class", "");
				try {
					return Class.forName(name);
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
			}).filter(c -> c.isAnnotationPresent(Stateless.class)).collect(Collectors.toList());
		}
	}
}
