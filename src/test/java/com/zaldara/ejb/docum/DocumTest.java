/*
 * Integration tests for the document directory and document beans obtained from Container. Each
 * test creates two rows by insert and merge, reads them back through search, paging and by-id
 * calls, updates one and deletes the other. Directories built by dir() carry a base code that the
 * where clauses select on. Documents are tied to one directory, and that directory's id scopes
 * their queries.
 */
package com.zaldara.ejb.docum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zaldara.ejb.Container;
import com.zaldara.ejb.bean.docum.Document;
import com.zaldara.ejb.bean.docum.DocumentDir;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;

public class DocumTest {

	private static <T> List<Integer> ids(List<T> rows, Function<T, Integer> id) {
		return rows.stream().map(id).collect(Collectors.toList());
	}

	private static DocumentDir dir(String name, String base) {
		DocumentDir d = new DocumentDir();
		d.setDir_name(name);
		d.setBase(base);
		d.setStatus("1");
		return d;
	}

	/**
	 * The path is derived from the name; for example, "DC-doc-a" gives "/docs/DC-doc-a".
	 */
	private static Document document(String name, DocumentDir dir) {
		Document d = new Document();
		d.setDoc_name(name);
		d.setDoc_path("/docs/" + name);
		d.setDocumentDir(dir);
		return d;
	}

	@Test
	public void documentDirs() {
		DocumentDirDAO dao = Container.lookup("DocumentDirDAOBean");
		dao.insertDocumentDir(dir("DC-dir-a", "DCD"));
		dao.mergeDocumentDir(dir("DC-dir-b", "DCD"));
		String where = "where o.base = 'DCD' ";
		List<Integer> ids = ids(dao.getListBySearch(where + "order by o.id"), DocumentDir::getId);
		assertEquals(2, ids.size());
		assertEquals(ids.subList(1, 2), ids(dao.getPageList(1, 1, where + "order by o.id"), DocumentDir::getId));

		DocumentDir d = dao.getDocumentDirByID(ids.get(0));
		assertEquals("DC-dir-a", d.getDir_name());
		// The first directory is pointed at the second as its parent and its status is changed to
		// "0", so the status filter below counts exactly that one row.
		d.setParent_dir_id(ids.get(1));
		d.setStatus("0");
		dao.updateDocumentDir(d);
		assertEquals(ids.get(1), dao.getDocumentDirByID(ids.get(0)).getParent_dir_id());
		assertEquals(1, dao.getCount(where + "and o.status = '0'"));
		assertTrue(ids(dao.getDocumentDirList(), DocumentDir::getId).containsAll(ids));

		// Deleting the directory that served as parent leaves one row under base DCD.
		dao.deleteDocumentDir(ids.get(1));
		assertNull(dao.getDocumentDirByID(ids.get(1)));
		assertEquals(1, dao.getCount(where));
	}

	@Test
	public void documents() {
		DocumentDirDAO dirs = Container.lookup("DocumentDirDAOBean");
		// Base DCF differs from the DCD used in documentDirs, so this lookup finds this test's
		// directory and not those rows.
		dirs.insertDocumentDir(dir("DC-doc-dir", "DCF"));
		// Taking the first match reloads the directory with its id, which the document where
		// clause needs.
		DocumentDir dir = dirs.getListBySearch("where o.base = 'DCF'").get(0);

		DocumentDAO dao = Container.lookup("DocumentDAOBean");
		dao.insertDocument(document("DC-doc-a", dir));
		dao.mergeDocument(document("DC-doc-b", dir));
		String where = "where o.documentDir.id = " + dir.getId() + " ";
		List<Integer> ids = ids(dao.getListBySearch(where + "order by o.id"), Document::getId);
		assertEquals(2, ids.size());
		assertEquals(ids.subList(1, 2), ids(dao.getPageList(1, 1, where + "order by o.id"), Document::getId));

		Document d = dao.getDocumentByID(ids.get(0));
		assertEquals("DC-doc-a", d.getDoc_name());
		assertEquals("DC-doc-dir", d.getDocumentDir().getDir_name());
		d.setDoc_desc("described");
		dao.updateDocument(d);
		assertEquals("described", dao.getDocumentByID(ids.get(0)).getDoc_desc());
		assertEquals(1, dao.getCount(where + "and o.doc_desc = 'described'"));
		assertTrue(ids(dao.getDocumentList(), Document::getId).containsAll(ids));

		dao.deleteDocument(ids.get(1));
		assertNull(dao.getDocumentByID(ids.get(1)));
		assertEquals(1, dao.getCount(where));
	}
}
