/*
 * Declares insert, merge, update, delete and lookup for document types. Delete and lookup take the
 * int ID, and getDocumentTypeList takes no filter.
 */
package com.zaldara.ejb.culture;

import com.zaldara.ejb.bean.culture.DocumentType;

import java.util.List;

/**
 * 文档类型
 */
public interface DocumentTypeDAO {
	void insertDocumentType(DocumentType documentType);

	void mergeDocumentType(DocumentType documentType);

	void deleteDocumentType(int documentTypeID);

	DocumentType getDocumentTypeByID(int documentTypeID);

	List<DocumentType> getDocumentTypeList();

	void updateDocumentType(DocumentType documentType);	
}
