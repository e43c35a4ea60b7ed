/*
 * Integration tests for five persistence beans that are obtained by name from Container. Each test
 * creates two rows, one through insert and one through merge. It reads them back through search,
 * paging and by-id calls, then updates one row and deletes the other. Rows carry a CT- prefix or a
 * fixed base so that each where clause picks out only this test's data among whatever else is
 * stored. The static builders make unsaved entities, and ids() reduces result lists to id lists so
 * the assertions compare ids rather than entity objects.
 */
package com.zaldara.ejb.culture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zaldara.ejb.Container;
import com.zaldara.ejb.bean.culture.DocumentType;
import com.zaldara.ejb.bean.culture.ExcellentDoc;
import com.zaldara.ejb.bean.culture.SafeDocument;
import com.zaldara.ejb.bean.culture.SafeInvestigationTopic;
import com.zaldara.ejb.bean.culture.TopicShareObject;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;

public class CultureTest {

	/**
	 * Maps each row to its id and keeps the list order, so a positional check such as subList(1,
	 * 2) refers to the second row the query returned.
	 */
	private static <T> List<Integer> ids(List<T> rows, Function<T, Integer> id) {
		return rows.stream().map(id).collect(Collectors.toList());
	}

	private static DocumentType documentType(String name) {
		DocumentType t = new DocumentType();
		t.setType_name(name);
		return t;
	}

	/** Ids of the document types whose name starts with the prefix, in id order. */
	private static List<Integer> typeIds(DocumentTypeDAO dao, String prefix) {
		return dao.getDocumentTypeList().stream().filter(t -> t.getType_name().startsWith(prefix))
				.map(DocumentType::getId).collect(Collectors.toList());
	}

	private static SafeInvestigationTopic topic(String title) {
		SafeInvestigationTopic t = new SafeInvestigationTopic();
		t.setInvest_title(title);
		t.setStatus("1");
		return t;
	}

	private static SafeDocument document(String title, DocumentType type, SafeInvestigationTopic topic) {
		SafeDocument d = new SafeDocument();
		d.setDoc_title(title);
		d.setDocumentType(type);
		d.setSafeInvestigationTopic(topic);
		return d;
	}

	/**
	 * Every ExcellentDoc gets base "CT-exc", which is the field the excellentDocs where clause
	 * selects on; the excellent text is what tells the two rows apart.
	 */
	private static ExcellentDoc excellent(String excellent) {
		ExcellentDoc e = new ExcellentDoc();
		e.setExcellent(excellent);
		e.setBase("CT-exc");
		e.setStatus("1");
		return e;
	}

	@Test
	public void documentTypes() {
		DocumentTypeDAO dao = Container.lookup("DocumentTypeDAOBean");
		// One row goes in through insert and one through merge, so both create paths are
		// exercised; both names share the CT-type- prefix that typeIds filters on.
		dao.insertDocumentType(documentType("CT-type-1"));
		dao.mergeDocumentType(documentType("CT-type-2"));
		List<Integer> ids = typeIds(dao, "CT-type-");
		assertEquals(2, ids.size());

		DocumentType t = dao.getDocumentTypeByID(ids.get(0));
		assertEquals("CT-type-1", t.getType_name());
		t.setType_name("CT-type-1b");
		t.setOperator("editor");
		dao.updateDocumentType(t);
		// Each assertion does its own lookup, so both the operator and the renamed type must come
		// back from the store, not from the local object t.
		assertEquals("editor", dao.getDocumentTypeByID(ids.get(0)).getOperator());
		assertEquals("CT-type-1b", dao.getDocumentTypeByID(ids.get(0)).getType_name());

		// Deleting the second id must make the by-id lookup return null and shrink the prefix
		// listing to just the first id.
		dao.deleteDocumentType(ids.get(1));
		assertNull(dao.getDocumentTypeByID(ids.get(1)));
		assertEquals(ids.subList(0, 1), typeIds(dao, "CT-type-"));
	}

	@Test
	public void safeDocuments() {
		DocumentTypeDAO types = Container.lookup("DocumentTypeDAOBean");
		types.insertDocumentType(documentType("CT-doc-type"));
		DocumentType type = types.getDocumentTypeByID(typeIds(types, "CT-doc-type").get(0));
		SafeInvestigationTopicDAO topics = Container.lookup("SafeInvestigationTopicDAOBean");
		SafeInvestigationTopic topic = topics.insertSafeInvestigationTopic(topic("CT-doc-topic"));

		SafeDocumentDAO dao = Container.lookup("SafeDocumentDAOBean");
		// mergeSafeDocument returns the stored row; its id is later expected to be the first of
		// the two listed.
		SafeDocument a = dao.mergeSafeDocument(document("CT-doc-a", type, topic));
		// The second document has no topic, which is why the count filtered on topic comes to 1
		// rather than 2.
		dao.insertSafeDocument(document("CT-doc-b", type, null));
		// The clause ends in a space so that "order by" or "and ..." can be appended directly; it
		// selects by the id of the type created above, which keeps other documents out.
		String where = "where o.documentType.id = " + type.getId() + " ";
		List<Integer> ids = ids(dao.getListBySearch(where + "order by o.id"), SafeDocument::getId);
		assertEquals(2, ids.size());
		// With two matching rows, getPageList(1, 1, ...) is expected to return only the second
		// one.
		assertEquals(ids.subList(1, 2), ids(dao.getPageList(1, 1, where + "order by o.id"), SafeDocument::getId));
		assertEquals(a.getId(), ids.get(0));

		SafeDocument d = dao.getSafeDocumentByID(a.getId());
		assertEquals("CT-doc-type", d.getDocumentType().getType_name());
		assertEquals("CT-doc-topic", d.getSafeInvestigationTopic().getInvest_title());
		d.setDoc_title("CT-doc-a2");
		d.setAuthor("author");
		dao.updateSafeDocument(d);
		assertEquals("CT-doc-a2", dao.getSafeDocumentByID(a.getId()).getDoc_title());
		assertEquals("author", dao.getSafeDocumentByID(a.getId()).getAuthor());
		assertEquals(1, dao.getCount(where + "and o.safeInvestigationTopic.id = " + topic.getId()));
		// The full list may hold other rows, so the test checks only that it contains the two new
		// ids.
		assertTrue(ids(dao.getSafeDocumentList(), SafeDocument::getId).containsAll(ids));

		// After the topic-less document is removed, one row still matches the type filter.
		dao.deleteSafeDocument(ids.get(1));
		assertNull(dao.getSafeDocumentByID(ids.get(1)));
		assertEquals(1, dao.getCount(where));
	}

	@Test
	public void investigationTopics() {
		SafeInvestigationTopicDAO dao = Container.lookup("SafeInvestigationTopicDAOBean");
		SafeInvestigationTopic a = dao.insertSafeInvestigationTopic(topic("CT-topic-a"));
		dao.mergeSafeInvestigationTopic(topic("CT-topic-b"));
		// All topics from this test share the CT-topic- prefix, and the like pattern is the only
		// filter separating them from other stored topics.
		String where = "where o.invest_title like 'CT-topic-%' ";
		List<Integer> ids = ids(dao.getListBySearch(where + "order by o.id"), SafeInvestigationTopic::getId);
		assertEquals(2, ids.size());
		assertEquals(ids.subList(1, 2), ids(dao.getPageList(1, 1, where + "order by o.id"), SafeInvestigationTopic::getId));
		assertEquals(a.getId(), ids.get(0));

		SafeInvestigationTopic t = dao.getSafeInvestigationTopicByID(a.getId());
		assertEquals("CT-topic-a", t.getInvest_title());
		t.setDescription("described");
		dao.updateSafeInvestigationTopic(t);
		assertEquals("described", dao.getSafeInvestigationTopicByID(a.getId()).getDescription());
		assertEquals(2, dao.getCount(where));
		assertTrue(ids(dao.getSafeInvestigationTopicList(), SafeInvestigationTopic::getId).containsAll(ids));

		dao.deleteSafeInvestigationTopic(ids.get(1));
		assertNull(dao.getSafeInvestigationTopicByID(ids.get(1)));
		assertEquals(1, dao.getCount(where));
	}

	@Test
	public void excellentDocs() {
		ExcellentDocDAO dao = Container.lookup("ExcellentDocDAOBean");
		dao.insertExcellentDoc(excellent("CT-exc-a"));
		dao.mergeExcellentDoc(excellent("CT-exc-b"));
		String where = "where o.base = 'CT-exc' ";
		List<Integer> ids = ids(dao.getListBySearch(where + "order by o.id"), ExcellentDoc::getId);
		assertEquals(2, ids.size());
		assertEquals(ids.subList(1, 2), ids(dao.getPageList(1, 1, where + "order by o.id"), ExcellentDoc::getId));

		ExcellentDoc e = dao.getExcellentDocByID(ids.get(0));
		assertEquals("CT-exc-a", e.getExcellent());
		e.setStatus("2");
		dao.updateExcellentDoc(e);
		assertEquals("2", dao.getExcellentDocByID(ids.get(0)).getStatus());
		// Only the first row was changed to status "2", so the combined filter counts 1 of the 2.
		assertEquals(1, dao.getCount(where + "and o.status = '2'"));
		assertTrue(ids(dao.getExcellentDocList(), ExcellentDoc::getId).containsAll(ids));

		dao.deleteExcellentDoc(ids.get(1));
		assertNull(dao.getExcellentDocByID(ids.get(1)));
		assertEquals(1, dao.getCount(where));
	}

	@Test
	public void topicShareObjects() {
		TopicShareObjectDAO dao = Container.lookup("TopicShareObjectDAOBean");
		// TopicShareObject rows are created empty, so no field can filter them; the ids listed
		// before the inserts are subtracted afterwards to find the two new ones.
		List<Integer> before = ids(dao.getTopicShareObjectList(), TopicShareObject::getId);
		dao.insertTopicShareObject(new TopicShareObject());
		dao.mergeTopicShareObject(new TopicShareObject());
		List<Integer> ids = ids(dao.getTopicShareObjectList(), TopicShareObject::getId);
		ids.removeAll(before);
		assertEquals(2, ids.size());

		TopicShareObject o = dao.getTopicShareObjectByID(ids.get(0));
		assertEquals(ids.get(0), o.getId());
		// The unchanged object is written back, and the check requires only that the row still
		// exists after the update.
		dao.updateTopicShareObject(o);
		assertNotNull(dao.getTopicShareObjectByID(ids.get(0)));

		dao.deleteTopicShareObject(ids.get(1));
		assertNull(dao.getTopicShareObjectByID(ids.get(1)));
	}
}
