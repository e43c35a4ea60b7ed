/*
 * Persists, renames and lists Modules entities, as a stateless bean with remote and local views
 * over a container-managed EntityManager. Each method is a single find, persist, merge, remove or
 * JPQL select within the caller's transaction.
 */
package com.zaldara.ejb.impl.sys;

import com.zaldara.ejb.bean.sys.Modules;
import com.zaldara.ejb.sys.ModulesDAO;
import com.zaldara.ejb.sys.ModulesDAOLocal;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless(mappedName="ModulesDAOBean")
@Remote(ModulesDAO.class)
@Local(ModulesDAOLocal.class)
public class ModulesDAOBean implements ModulesDAO,ModulesDAOLocal {
	/**
	 * Container-injected and bound to the caller's transaction.
	 */
	@PersistenceContext 
	protected EntityManager em;
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ModulesDAO#insertModules(com.zaldara.ejb.bean.sys.Modules)
	 */
	@Override
	public void insertModules( Modules modules){
		em.persist(modules);
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ModulesDAO#getModulesByID(int)
	 */
	@Override
	public Modules getModulesByID(int id){
		return em.find(Modules.class, id);
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ModulesDAO#mergeModules(com.zaldara.ejb.bean.sys.Modules)
	 */
	@Override
	public void mergeModules( Modules modules){
		// The managed result of merge is discarded; the caller keeps its detached object.
		em.merge(modules);
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ModulesDAO#deleteModules(int)
	 */
	@Override
	public void deleteModules(int id){
		Modules modules = em.find(Modules.class, id);
		// Missing ids are ignored.
		if (modules != null) em.remove(modules);
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ModulesDAO#updateName(java.lang.String, int)
	 */
	@Override
	public void updateName(String name, int id) {
		Modules modules = em.find(Modules.class, id);
		if (modules != null) {
	        // The managed entity's name changes in place and is written at commit; an unknown id
	        // changes nothing.
	        modules.setName(name);
	    }
	}
	/* (non-Javadoc)
	 * @see com.zaldara.ejb.sys.ModulesDAO#getModulesList()
	 */
	@Override
	public List<Modules> getModulesList(){
		// Every module, ascending by id.
		Query query = em.createQuery("select m from Modules m order by m.id asc");
		return query.getResultList();
	}

}
