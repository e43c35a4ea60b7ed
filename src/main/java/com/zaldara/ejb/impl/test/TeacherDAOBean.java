/*
 * Stateless session bean behind the TeacherDAO remote interface that saves, reads, unlinks and
 * deletes teachers and students through a container-injected EntityManager. Each method runs in
 * the container's transaction, so entities found inside it are managed and edited in place.
 * Readers that hand collections to remote callers load those collections before returning.
 */
package com.zaldara.ejb.impl.test;

import com.zaldara.ejb.bean.test.Student;
import com.zaldara.ejb.bean.test.Teacher;
import com.zaldara.ejb.test.TeacherDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
@Remote(TeacherDAO.class)
public class TeacherDAOBean implements TeacherDAO {

	@PersistenceContext
	protected EntityManager em;

	public void insertTeacher(Teacher teacher) {
		em.persist(teacher);
	}

	public void insertStudent(Student student) {
		em.persist(student);
	}

	public void updateTeacher(Teacher teacher) {
		// merge copies the caller's state onto a managed instance; the argument itself does not
		// become managed.
		em.merge(teacher);
	}

	public void updateStudent(Student student) {
		em.merge(student);
	}

	@SuppressWarnings("unchecked")
	public List<Teacher> getAllTeacherNoJoin() {
		Query query = em.createQuery("select t from Teacher t order by t.id");
		return query.getResultList();
	}

	@SuppressWarnings("unchecked")
	public List<Teacher> getAllTeacher() {
		// The fetch join loads each teacher's students in one query, and DISTINCT removes the
		// repeated teacher rows that one row per student would otherwise give.
		Query query = em
				.createQuery("select DISTINCT t from Teacher t left join fetch t.students order by t.id");
		return query.getResultList();
	}

	@SuppressWarnings("unchecked")
	public List<Student> getAllStudent() {
		Query query = em
				.createQuery("select DISTINCT s from Student s left join fetch s.teachers order by s.id");
		return query.getResultList();
	}

	@SuppressWarnings("unchecked")
	public List<Student> getAllStudentNoJoin() {
		Query query = em.createQuery("select s from Student s order by s.id");
		return query.getResultList();
	}

	public Teacher getTeacherByID(Integer id) {
		return em.find(Teacher.class, id);
	}

	public Teacher getTeacherAndStudentByID(Integer id) {
		Teacher teacher = em.find(Teacher.class, id);
		if (teacher != null) {
			// Calling size() loads the students collection while the persistence context is open,
			// so the teacher returned across the remote call carries it.
			teacher.getStudents().size();
		}
		return teacher;
	}

	public Student getStudentByID(Integer id) {
		return em.find(Student.class, id);
	}

	public Student getStudentAndTeacherByID(Integer id) {
		Student student = em.find(Student.class, id);
		if (student != null) {
			student.getTeachers().size();
		}
		return student;
	}

	public void cancelStudent(Integer studentID, Integer teacherID) {
		Student student = em.find(Student.class, studentID);
		Teacher teacher = em.find(Teacher.class, teacherID);
		if (student != null && teacher != null) {
			teacher.getStudents().remove(student);
		}
	}

	public void cancelAllStudent(Integer teacherID) {
		Teacher teacher = em.find(Teacher.class, teacherID);
		if (teacher != null) {
			// Passing the collection to its own removeAll empties it, dropping every link from
			// this teacher.
			teacher.getStudents().removeAll(teacher.getStudents());
		}
	}

	public void deleteTeacher(Integer id) {
		Teacher teacher = em.find(Teacher.class, id);
		if (teacher != null) {
			em.remove(teacher);
		}
	}

	public void deleteStudent(Integer id) {
		Student student = em.find(Student.class, id);
		if (student != null) {
			// Each teacher's collection drops the student before removal, so no managed teacher
			// still refers to the deleted row. The loop edits the teachers' collections, not the
			// one being iterated.
			for (Teacher t : student.getTeachers()) {
				t.getStudents().remove(student);
			}
			em.remove(student);
		}
	}
}
